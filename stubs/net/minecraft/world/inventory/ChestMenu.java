// Stand-in for Minecraft's chest menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    public final SimpleContainer container;

    public ChestMenu(MenuType type, int syncId, Inventory inventory, SimpleContainer container, int rows) {
        // The other arguments are ignored, while Minecraft's ChestMenu checks the container size
        // and builds slots.
        this.container = container;
    }
}

// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    public AbstractContainerMenu containerMenu;
    public Component menuTitle;

    public void openMenu(MenuProvider provider) {
        // The sync id is fixed at 1, while Minecraft's ServerPlayer increments it for each menu.
        containerMenu = provider.createMenu(1, new Inventory(), this);
        menuTitle = provider.getDisplayName();
    }
}

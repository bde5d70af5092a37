package toss.to.trash.engine;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * Core logic for the Void Trash Bin.
 *
 * <p>The engine opens a {@link ChestMenu} backed by a throw-away
 * {@link SimpleContainer}. The {@link ChestMenu#removed} override clears the
 * backing container the moment the GUI is closed, so anything put inside is
 * deleted.
 */
public final class TrashEngine {

    /**
     * Opens a fresh, empty Void Trash Bin GUI for the given player.
     *
     * @param player the server-side player who should receive the GUI
     */
    public static void openTrashBin(Player player) {
        player.openMenu(new MenuProvider() {

            // Each call builds a new provider, so every player and every opening gets its own
            // 27-slot container, which is 9 columns by 3 rows.
            private final SimpleContainer container = new SimpleContainer(27);

            @Override
            public Component getDisplayName() {
                return Component.literal("§4🗑§8 Void Trash Bin");
            }

            @Override
            public AbstractContainerMenu createMenu(int syncId,
                                                    Inventory inv,
                                                    Player player) {
                // The menu type GENERIC_9x3 and the row count of 3 must match the 27-slot
                // container.
                return new ChestMenu(MenuType.GENERIC_9x3, syncId, inv, container, 3) {
                    @Override
                    public void removed(Player player) {
                        // Let the parent menu finish its close handling first; the contents are
                        // then wiped, so nothing put inside survives closing.
                        super.removed(player);
                        container.clearContent();
                    }
                };
            }
        });
    }
}

// Stand-in for Minecraft's menu types.
package net.minecraft.world.inventory;

public class MenuType {
    public static final MenuType GENERIC_9x3 = new MenuType();
}

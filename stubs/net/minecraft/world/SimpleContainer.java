// Stand-in for Minecraft's simple container.
package net.minecraft.world;

import java.util.Arrays;

public class SimpleContainer {
    public final String[] items;

    public SimpleContainer(int size) {
        items = new String[size];
    }

    public void clearContent() {
        // This clears slots to null, where Minecraft's SimpleContainer uses ItemStack.EMPTY.
        Arrays.fill(items, null);
    }
}

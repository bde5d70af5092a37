/*
 * Runs the server driver twice with output captured, then checks for the mod's ready banner, one
 * /trash line per player, and the console's result of 0.
 */
package toss.to.trash;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class TossToTrashServerTest {

    @Test
    void playersTrashItemsAndTheConsoleGetsNothing() throws Exception {
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        System.setErr(System.out);
        Main.main(new String[] {"Carol"});
        Main.main(new String[] {"Alice", "Bob"});
        String output = printed.toString("UTF-8");
        // For each player, /trash returns 1 and opens a 27-slot menu; "then null" shows that the
        // dirt Main placed in the menu was cleared when it closed.
        String bin = ": commands [trash], /trash 1, §4🗑§8 Void Trash Bin, 27 slots, then null\n";
        assertTrue(output.contains("TossToTrash anti-lag engine ready."), output);
        assertTrue(output.contains("Alice" + bin + "Bob" + bin + "console: /trash 0\n"), output);
    }
}

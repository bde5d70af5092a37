// Stand-in for Minecraft's dedicated server, and the example.
package net.minecraft.server;

import net.fabricmc.loader.Knot;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ChestMenu;

public class Main {
    public static void main(String[] args) throws Exception {
        ((Knot) Main.class.getClassLoader()).startServer();
        var commands = new Commands();
        var dispatcher = commands.getDispatcher();
        // Each argument is taken as a player name and runs /trash, while Minecraft's Main parses
        // its arguments as server options.
        for (String name : args) {
            var player = new ServerPlayer();
            commands.sendCommands(player);
            int result = dispatcher.execute("trash", new CommandSourceStack(player));
            var bin = ((ChestMenu) player.containerMenu).container;
            bin.items[0] = "dirt";
            player.containerMenu.removed(player);
            System.out.println(name + ": commands " + dispatcher.commands.keySet() + ", /trash " + result + ", "
                + player.menuTitle.getString() + ", " + bin.items.length + " slots, then " + bin.items[0]);
        }
        System.out.println("console: /trash " + dispatcher.execute("trash", new CommandSourceStack(null)));
    }
}

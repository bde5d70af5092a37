// Stand-in for Minecraft's commands; it sends no tree to clients.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
    /**
     * The dispatcher starts empty, unlike Minecraft's Commands, whose constructor registers all
     * vanilla commands.
     */
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public static CommandDispatcher.Builder<CommandSourceStack> literal(String name) {
        return new CommandDispatcher.Builder<>(name, null);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    public void sendCommands(ServerPlayer player) {
    }
}

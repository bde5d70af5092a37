// Stand-in for Brigadier's command dispatcher.
package com.mojang.brigadier;

import java.util.Map;
import java.util.TreeMap;

public class CommandDispatcher<S> {
    public final Map<String, Command<S>> commands = new TreeMap<>();

    public void register(Builder<S> builder) {
        commands.put(builder.name(), builder.command());
    }

    public int execute(String name, S source) {
        // An unknown name throws NullPointerException here, while Brigadier throws
        // CommandSyntaxException instead.
        return commands.get(name).run(new Context<>(source));
    }

    public interface Command<S> {
        int run(Context<S> context);
    }

    public record Context<S>(S getSource) {
    }

    public record Builder<S>(String name, Command<S> command) {
        public Builder<S> executes(Command<S> action) {
            return new Builder<>(name, action);
        }
    }
}

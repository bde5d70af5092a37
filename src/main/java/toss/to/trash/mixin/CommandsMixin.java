package toss.to.trash.mixin;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import toss.to.trash.engine.TrashEngine;

/**
 * Mixin into {@link Commands} to self-register the {@code /trash} command.
 *
 * <p>The command is registered once, the first time {@code sendCommands} runs.
 */
@Mixin(Commands.class)
public class CommandsMixin {

    /**
     * Per instance, so a new Commands, as after a reload, gets /trash too.
     */
    private boolean tossToTrash$registered = false;

    /**
     * Runs before the command tree is sent, so the first player to receive it already sees /trash.
     */
    @Inject(method = "sendCommands", at = @At("HEAD"))
    private void tossToTrash$sendCommands(ServerPlayer player, CallbackInfo ci) {
        if (!tossToTrash$registered) {
            // Set before registering, so later calls skip straight through.
            tossToTrash$registered = true;
            Commands self = (Commands) (Object) this;
            CommandDispatcher<CommandSourceStack> dispatcher = self.getDispatcher();
            dispatcher.register(
                Commands.literal("trash")
                    .executes(ctx -> {
                        ServerPlayer serverPlayer = ctx.getSource().getPlayer();
                        // Non-player sources (e.g. the console) have no inventory to open
                        if (serverPlayer == null) {
                            // Returning 0 reports failure to the caller without opening anything.
                            return 0;
                        }
                        TrashEngine.openTrashBin(serverPlayer);
                        // A result of 1 marks one successful execution.
                        return 1;
                    })
            );
        }
    }
}

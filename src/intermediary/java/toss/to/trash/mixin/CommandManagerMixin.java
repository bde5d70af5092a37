package toss.to.trash.mixin;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import toss.to.trash.engine.TrashEngine;

/**
 * Registers the {@code /trash} command on the command dispatcher the first time
 * the command tree is sent to a player.
 */
@Mixin(net.minecraft.class_2170.class)
public class CommandManagerMixin {

    /**
     * Per instance, so a new manager, as after a reload, gets the command too.
     */
    private boolean tossToTrash$registered = false;

    /** Adds the {@code trash} literal once, before the command tree goes out. */
    @Inject(method = "method_9241", at = @At("HEAD"))
    private void tossToTrash$sendCommandTree(class_3222 player, CallbackInfo ci) {
        if (!tossToTrash$registered) {
            // Set before registering so later command-tree sends skip this block even if
            // registration then throws.
            tossToTrash$registered = true;
            net.minecraft.class_2170 self = (net.minecraft.class_2170)(Object) this;
            com.mojang.brigadier.CommandDispatcher<net.minecraft.class_2168> dispatcher = self.method_9235();
            // Registered at the head of the send, so the new literal is already in the tree that
            // goes out.
            dispatcher.register(
                net.minecraft.class_2170.method_9247("trash")
                    .executes(ctx -> {
                        TrashEngine.openTrashBin(ctx.getSource().method_44023());
                        // Brigadier treats the returned int as the command result; 1 marks one
                        // success.
                        return 1;
                    })
            );
        }
    }
}

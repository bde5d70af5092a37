/*
 * Logs one readiness message when a dedicated server initializes the mod, and holds the mod
 * identifier and logger as shared constants.
 */
package toss.to.trash;

import net.fabricmc.api.DedicatedServerModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dedicated server entry point for Toss To Trash.
 */
public class TossToTrashServer implements DedicatedServerModInitializer {

    public static final String MOD_ID = "toss-to-trash";

    /**
     * Named after MOD_ID, so every line it writes is tagged with the mod identifier.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeServer() {
        LOGGER.info("TossToTrash anti-lag engine ready. Void Trash Bin active — no ItemEntity overhead.");
    }
}

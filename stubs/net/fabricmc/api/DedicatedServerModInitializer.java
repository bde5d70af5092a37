// Stand-in for Fabric's server entry point.
package net.fabricmc.api;

public interface DedicatedServerModInitializer {
    void onInitializeServer();
}

// Stand-in: Fabric Loader main entry point.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}

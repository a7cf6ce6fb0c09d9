// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    /**
     * A mod counts as loaded only after its id is added here, whereas Fabric Loader fills this at
     * startup.
     */
    public final java.util.Set<String> loaded = new java.util.HashSet<>();
    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return loaded.contains(id); }
}

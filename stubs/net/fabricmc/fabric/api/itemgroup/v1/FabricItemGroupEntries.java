// Stand-in for FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

public class FabricItemGroupEntries {
    /**
     * Keeps bare items in one list, whereas Fabric keeps item stacks, separately for display and
     * for search.
     */
    public final java.util.List<net.minecraft.class_1792> items = new java.util.ArrayList<>();
    public void method_45421(net.minecraft.class_1792 item) { items.add(item); }
}

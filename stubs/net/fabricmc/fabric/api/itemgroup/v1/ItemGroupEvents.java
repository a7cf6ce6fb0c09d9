// Stand-in for ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import net.fabricmc.fabric.api.event.Event;

public class ItemGroupEvents {
    private static final java.util.Map<String, Event<ModifyEntries>> EVENTS = new java.util.HashMap<>();

    /**
     * Tabs are keyed by plain name here, where Fabric keys this by the item group's registry key.
     */
    public static Event<ModifyEntries> modifyEntriesEvent(String tab) {
        return EVENTS.computeIfAbsent(tab, key -> new Event<>(listeners -> entries -> listeners.forEach(listener -> listener.modifyEntries(entries))));
    }

    public interface ModifyEntries { void modifyEntries(FabricItemGroupEntries entries); }
}

// Stand-in for Pokemon.
package com.cobblemon.mod.common.pokemon;

import java.util.UUID;

public class Pokemon {
    private final Species species;
    private int level;
    private final UUID ownerUUID;
    public Pokemon(Species species, int level, UUID ownerUUID) { this.species = species; this.level = level; this.ownerUUID = ownerUUID; }
    public Species getSpecies() { return species; }
    public int getLevel() { return level; }
    /**
     * This stores any value as given, while Cobblemon clamps the level to the allowed range.
     */
    public void setLevel(int level) { this.level = level; }
    public UUID getOwnerUUID() { return ownerUUID; }
}

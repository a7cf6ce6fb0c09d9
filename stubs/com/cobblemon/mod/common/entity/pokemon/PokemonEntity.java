// Stand-in for PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public class PokemonEntity extends net.minecraft.class_1297 {
    private final Pokemon pokemon;
    public PokemonEntity(Pokemon pokemon) { this.pokemon = pokemon; }
    public Pokemon getPokemon() { return pokemon; }
}

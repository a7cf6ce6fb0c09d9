/*
 * Registers a single-stack candy item, adds it to an item group and handles right-clicks on
 * entities with it so that each use raises one of the player's own Pokémon by one level. Each use
 * runs through checks in order: main hand, server side, held item, a per-player cooldown, Pokémon
 * ownership, then the level cap. The cap is 100 unless the Radical Cobblemon Trainers mod is
 * loaded, in which case RCTIntegration supplies it. The handler shares the static item, the loaded
 * flag and the timestamp map with the initializer.
 */
package com.selvito;

import com.cobblemon.mod.common.CobblemonSounds;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelviTo implements ModInitializer {
    public static final String MOD_ID = "selvito";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize registers it; the entity handler compares held items against this
     * exact instance by reference.
     */
    public static class_1792 INFINITE_RARE_CANDY;
    
    /**
     * Set once during initialization; it keeps RCTIntegration, and through it the RCT API classes,
     * from being touched when that mod is absent.
     */
    private static boolean rctLoaded = false;

    /**
     * Holds the last accepted use per player UUID in milliseconds; entries are written on every
     * accepted use and are never removed.
     */
    private static final Map<UUID, Long> lastUseTime = new HashMap<>();
    private static final long COOLDOWN_MS = 250;

    @Override
    @SuppressWarnings("null")
    public void onInitialize() {
        LOGGER.info("Initializing Infinite Rare Candy mod");

        // Check if RCT is loaded for level cap integration
        rctLoaded = FabricLoader.getInstance().isModLoaded("rctmod");
        if (rctLoaded) {
            LOGGER.info("Radical Cobblemon Trainers detected - level cap integration enabled");
        }

        // Register items
        INFINITE_RARE_CANDY = class_2378.method_10230(class_7923.field_41178,
                class_2960.method_60655(MOD_ID, "infinite_rare_candy"),
                new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904)));

        // Add to item group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.method_45421(INFINITE_RARE_CANDY);
        });

        // Register entity interaction
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Check for main hand
            if (hand != class_1268.field_5808) {
                // Off-hand clicks are passed over, so a candy held in the off hand does nothing.
                return class_1269.field_5811;
            }

            // Server-side only
            if (world.method_8608()) {
                // The level change and its sound happen only in the server-side call, so the
                // client and the server do not both apply it.
                return class_1269.field_5811;
            }

            class_1799 stack = player.method_5998(hand);

            // Check if holding our item
            if (stack.method_7909() != INFINITE_RARE_CANDY) {
                return class_1269.field_5811;
            }

            // Check cooldown
            long currentTime = System.currentTimeMillis();
            UUID playerUUID = player.method_5667();
            Long lastUse = lastUseTime.get(playerUUID);
            
            // Rejected clicks leave the stored time alone, so the window counts from the last
            // accepted use: with a use at 1000 ms, a click at 1200 (200 < 250) is refused and a
            // click at 1250 is accepted. The time is stored before the Pokémon check, so clicking
            // any other entity also starts the cooldown.
            if (lastUse != null && (currentTime - lastUse) < COOLDOWN_MS) {
                return class_1269.field_5814; // Still on cooldown
            }

            // Update last use time
            lastUseTime.put(playerUUID, currentTime);

            // Check if it's a Pokemon
            if (entity instanceof PokemonEntity pokemonEntity) {
                // A wild Pokémon has no owner UUID and is refused the same way as another player's
                // Pokémon.
                Pokemon pokemon = pokemonEntity.getPokemon();
                
                // Check if player owns the Pokemon
                if (pokemon.getOwnerUUID() == null || !pokemon.getOwnerUUID().equals(player.method_5667())) {
                    player.method_7353(class_2561.method_43470("§cYou can only use this on your own Pokémon!"), true);
                    return class_1269.field_5814;
                }

                // Get level cap (RCT integration or default)
                int levelCap = 100; // Default max level
                
                // RCTIntegration returns 100 on any failure or missing player state, so the cap
                // then falls back to the default anyway.
                if (rctLoaded && player instanceof class_3222 serverPlayer) {
                    // Try to get level cap from RCT
                    int rctCap = RCTIntegration.getLevelCap(serverPlayer);
                    // A value outside 1..100 is ignored. For example, 0 or 120 leaves the cap at
                    // 100, while 50 becomes the cap.
                    if (rctCap > 0 && rctCap <= 100) {
                        levelCap = rctCap;
                    }
                }

                // Check current level
                @SuppressWarnings("deprecation")
                int currentLevel = pokemon.getLevel();
                
                // Don't allow level up beyond cap
                if (currentLevel >= levelCap) {
                    // The cap message is shown only when a real RCT cap below 100 applies. With
                    // cap 50 and level 50, the player sees the cap text. With level 100 and no
                    // RCT, they see the max-level text.
                    if (rctLoaded && levelCap < 100) {
                        player.method_7353(class_2561.method_43470("§c" + pokemon.getSpecies().getName() + " is at your current level cap (" + levelCap + ")!"), true);
                    } else {
                        player.method_7353(class_2561.method_43470("§c" + pokemon.getSpecies().getName() + " is already at max level!"), true);
                    }
                    return class_1269.field_5814;
                }

                // Calculate new level (don't exceed cap)
                int targetLevel = Math.min(currentLevel + 1, levelCap);
                
                if (targetLevel <= currentLevel) {
                    player.method_7353(class_2561.method_43470("§c" + pokemon.getSpecies().getName() + " cannot level up further!"), true);
                    return class_1269.field_5814;
                }

                // Set swing animation
                player.method_23667(hand, true);

                // Level up the Pokemon
                pokemon.setLevel(targetLevel);

                // Play medicine use sound at entity location
                world.method_8396(null, entity.method_24515(), 
                    CobblemonSounds.MEDICINE_CANDY_USE, 
                    class_3419.field_15248, 1.0F, 1.0F);

                // Send success message
                player.method_7353(class_2561.method_43470("§a" + pokemon.getSpecies().getName() + " grew to level " + targetLevel + "!"), true);

                // Only this path reports success. Each check that refuses returns the same result
                // as the cooldown case.
                return class_1269.field_5812;
            }

            // Entities that are not Pokémon are passed over, although the cooldown timestamp has
            // already been recorded for them.
            return class_1269.field_5811;
        });

        LOGGER.info("Infinite Rare Candy mod initialized successfully!");
    }
}

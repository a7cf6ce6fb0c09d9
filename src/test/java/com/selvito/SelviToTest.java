/*
 * Checks the SelviTo mod from the outside. start runs its initializer once, with rctmod marked as
 * loaded, and the tests then read the item registry and fire the tools-tab and use-entity events.
 * Each test gets a new world and a player holding the candy in the main hand, and click
 * right-clicks an entity with that hand. The registry, the events and the RCT player states are
 * static and persist across tests, so a test that needs a new player sets a new UUID.
 */
package com.selvito;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.*;
import com.cobblemon.mod.common.entity.pokemon.*;
import com.cobblemon.mod.common.pokemon.*;
import com.gitlab.srcmc.rctmod.api.data.sync.*;
import java.util.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;

/** Started with RCT loaded; a new UUID is a new player. */
class SelviToTest {
    final class_3222 player = new class_3222();
    final class_1937 world = new class_1937();

    {
        player.hands[0] = new class_1799(SelviTo.INFINITE_RARE_CANDY);
    }

    @BeforeAll
    static void start() {
        // The mod is marked as loaded before onInitialize so that it starts as it would alongside
        // RCT.
        FabricLoader.getInstance().loaded.add("rctmod");
        new SelviTo().onInitialize();
    }

    PokemonEntity pikachu(UUID owner, int level) {
        return new PokemonEntity(new Pokemon(new Species("Pikachu"), level, owner));
    }

    class_1269 click(class_1297 entity) {
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, entity, null);
    }

    @Test
    void startRegistersTheCandy() {
        class_1792 candy = class_7923.field_41178.entries.get(class_2960.method_60655("selvito", "infinite_rare_candy"));
        assertSame(SelviTo.INFINITE_RARE_CANDY, candy);
        assertEquals(1, candy.settings.maxCount);
        assertEquals(class_1814.field_8904, candy.settings.rarity);
    }

    @Test
    void toolsTabListsTheCandy() {
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        // Fires the tools-tab event into an empty entries list, so the single item in it is
        // exactly what the mod's listener added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertEquals(List.of(SelviTo.INFINITE_RARE_CANDY), tools.items);
    }

    @Test
    void candyRaisesOwnPokemonOneLevelOncePer250Ms() throws InterruptedException {
        PokemonEntity pikachu = pikachu(player.uuid, 5);
        assertEquals(field_5812, click(pikachu));
        assertEquals(6, pikachu.getPokemon().getLevel());
        assertEquals(class_1268.field_5808, player.swung);
        assertEquals(CobblemonSounds.MEDICINE_CANDY_USE, world.sound);
        assertEquals("§aPikachu grew to level 6!", player.message.literal());
        assertTrue(player.overlay);
        player.message = null;
        // Clicking again at once falls inside 250 ms of the first use, so the click fails and
        // sends no message.
        assertEquals(field_5814, click(pikachu));
        assertNull(player.message);
        Thread.sleep(250);
        assertEquals(field_5812, click(pikachu));
        // A stack that holds no item is not the candy, so the click passes (field_5811) to other
        // handlers.
        player.hands[0] = new class_1799(null);
        assertEquals(field_5811, click(pikachu));
    }

    @Test
    void refusesOthersAndWildPokemon() {
        // Each round runs as a different player with a new UUID: one clicks a stranger's Pokémon
        // and one clicks a wild Pokémon with no owner.
        for (UUID owner : new UUID[] {UUID.randomUUID(), null}) {
            assertEquals(field_5814, click(pikachu(owner, 5)));
            assertEquals("§cYou can only use this on your own Pokémon!", player.message.literal());
            player.uuid = UUID.randomUUID();
        }
    }

    @Test
    void rctCapFrom1To100ReplacesMaxLevel() {
        // Out of 1..100, none, or failing to read (null): 100.
        PlayerState[] states = {new PlayerState(30), new PlayerState(0), new PlayerState(120), null, new PlayerState(null)};
        for (PlayerState state : states) {
            player.uuid = UUID.randomUUID();
            PlayerState.STATES.put(player.uuid, state);
            // The Pikachu is level 100. With a cap of 30 it is already past the cap, so the
            // message names 30; in the other four cases the limit is 100, which it has reached.
            assertEquals(field_5814, click(pikachu(player.uuid, 100)));
            assertEquals(state == states[0] ? "§cPikachu is at your current level cap (30)!" : "§cPikachu is already at max level!",
                    player.message.literal());
        }
    }
}

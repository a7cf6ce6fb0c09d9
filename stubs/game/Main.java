// Stand-in for the game: loads the mod and plays right-clicks read from stdin.
package game;

import com.cobblemon.mod.common.entity.pokemon.*;
import com.cobblemon.mod.common.pokemon.*;
import com.gitlab.srcmc.rctmod.api.data.sync.*;
import com.google.gson.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.*;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new java.io.InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Only the ids passed as arguments and this mod's own id count as loaded, whereas Fabric
        // Loader reports the mods it actually found.
        Collections.addAll(FabricLoader.getInstance().loaded, args);
        FabricLoader.getInstance().loaded.add(mod.get("id").getAsString());
        // Each main entrypoint is taken as a plain class name, while Fabric also accepts method
        // and field references there.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        class_7923.field_41178.entries.forEach((id, item) -> System.out.print(tools.items.contains(item) ? "Tools tab: " + id.namespace() + ":" + id.path() + "\n" : ""));

        class_3222 player = new class_3222();
        player.hands[0] = new class_1799(tools.items.get(0));
        class_1937 world = new class_1937();
        Map<String, PokemonEntity> last = new HashMap<>();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine().trim();
            String[] word = line.split(" ");
            if (line.matches("wait \\d+")) {
                Thread.sleep(Long.parseLong(word[1]));
            } else if (line.matches("cap \\d+")) {
                PlayerState.STATES.put(player.uuid, new PlayerState(Integer.parseInt(word[1])));
            } else if (line.matches("\\S+ \\d+( \\S+)?") || last.containsKey(line)) {
                if (word.length > 1) {
                    UUID owner = word.length == 2 ? player.uuid : word[2].equals("wild") ? null : UUID.randomUUID();
                    last.put(word[0], new PokemonEntity(new Pokemon(new Species(word[0]), Integer.parseInt(word[1]), owner)));
                }
                player.message = null;
                world.sound = null;
                class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, last.get(word[0]), null);
                System.out.println(List.of("PASS", "SUCCESS", "FAIL").get(result.ordinal()) + (player.message == null ? "" : " " + player.message.literal())
                        + ", level " + last.get(word[0]).getPokemon().getLevel() + (world.sound == null ? "" : ", sound " + world.sound.id()));
            } else {
                System.out.println("Not understood: " + line);
            }
        }
    }
}

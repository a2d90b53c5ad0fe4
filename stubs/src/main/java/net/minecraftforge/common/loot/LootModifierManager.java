// Stand-in for Forge's LootModifierManager: reads the global loot modifiers from the class path, once.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class LootModifierManager {
    private static List<IGlobalLootModifier> lootMods;

    public static List<IGlobalLootModifier> getAllLootMods() {
        // The list is read once from the class path and kept for good, whereas Forge's manager
        // reloads the modifiers from the data packs on each resource reload.
        if (lootMods == null) try {
            ClassLoader loader = LootModifierManager.class.getClassLoader();
            Set<String> names = new LinkedHashSet<>();
            for (URL url : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
                JsonObject index = read(url).getAsJsonObject();
                if (index.has("replace") && index.get("replace").getAsBoolean()) names.clear();
                index.getAsJsonArray("entries").forEach(e -> names.add(e.getAsString()));
            }
            List<IGlobalLootModifier> mods = new ArrayList<>();
            for (String name : names) {
                ResourceLocation id = new ResourceLocation(name);
                mods.add(IGlobalLootModifier.DIRECT_CODEC.decode(read(loader.getResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json"))));
            }
            lootMods = mods;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lootMods;
    }

    private static JsonElement read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) { return JsonParser.parseReader(reader); }
    }
}

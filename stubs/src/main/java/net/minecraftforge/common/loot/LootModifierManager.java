// Stand-in for Forge code that can't be had here: reads the global loot modifiers from the class path, once.
package net.minecraftforge.common.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class LootModifierManager {
    private static List<IGlobalLootModifier> lootMods;

    // stand-in: static; data/forge/loot_modifiers/global_loot_modifiers.json names data/<ns>/loot_modifiers/<path>.json
    public static List<IGlobalLootModifier> getAllLootMods() {
        if (lootMods == null) {
            Set<String> names = new LinkedHashSet<>();
            for (URL url : resources("data/forge/loot_modifiers/global_loot_modifiers.json")) {
                JsonObject index = read(url).getAsJsonObject();
                if (index.has("replace") && index.get("replace").getAsBoolean()) names.clear();
                index.getAsJsonArray("entries").forEach(e -> names.add(e.getAsString()));
            }
            List<IGlobalLootModifier> mods = new ArrayList<>();
            for (String name : names) {
                ResourceLocation id = new ResourceLocation(name);
                URL url = LootModifierManager.class.getClassLoader().getResource("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
                mods.add(IGlobalLootModifier.DIRECT_CODEC.decode(read(url)));
            }
            lootMods = mods;
        }
        return lootMods;
    }

    private static List<URL> resources(String path) {
        try {
            return Collections.list(LootModifierManager.class.getClassLoader().getResources(path));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonElement read(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

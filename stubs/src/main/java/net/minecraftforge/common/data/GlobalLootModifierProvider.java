// Stand-in for Forge's GlobalLootModifierProvider: writes the global loot modifier files.
package net.minecraftforge.common.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.data.*;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final DataGenerator gen;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    public GlobalLootModifierProvider(DataGenerator gen, String modid) {
        this.gen = gen;
        this.modid = modid;
    }

    protected abstract void start();

    public void run(CachedOutput cache) throws IOException {
        start();
        Path data = gen.getOutputFolder().resolve("data");
        JsonArray entries = new JsonArray();
        for (Map.Entry<String, IGlobalLootModifier> entry : toSerialize.entrySet()) {
            Path path = data.resolve(modid + "/loot_modifiers/" + entry.getKey() + ".json");
            DataProvider.saveStable(cache, IGlobalLootModifier.DIRECT_CODEC.encode(entry.getValue()), path);
            entries.add(modid + ":" + entry.getKey());
        }
        JsonObject index = new JsonObject();
        index.addProperty("replace", false);
        index.add("entries", entries);
        DataProvider.saveStable(cache, index, data.resolve("forge/loot_modifiers/global_loot_modifiers.json"));
    }

    public <T extends IGlobalLootModifier> void add(String modifier, T instance) { toSerialize.put(modifier, instance); }
}

// Stand-in for Minecraft code that can't be had here: loads loot tables from data/<ns>/loot_tables on the class path.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.entries.LootTableReference;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTables {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    // loads a table once (posting LootTableLoadEvent); an absent minecraft table is an empty one
    public LootTable get(ResourceLocation id) {
        LootTable table = tables.get(id);
        if (table == null) {
            table = load(id);
            tables.put(id, table);
        }
        return table;
    }

    private static LootTable load(ResourceLocation id) {
        LootTable table = new LootTable();
        table.setLootTableId(id);
        String path = "data/" + id.getNamespace() + "/loot_tables/" + id.getPath() + ".json";
        InputStream in = LootTables.class.getClassLoader().getResourceAsStream(path);
        if (in == null && !id.getNamespace().equals("minecraft")) return table;
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                if (json.has("pools")) for (JsonElement pool : json.getAsJsonArray("pools")) table.addPool(readPool(pool.getAsJsonObject()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        LootTableLoadEvent event = new LootTableLoadEvent(id, table);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getTable();
    }

    private static LootPool readPool(JsonObject json) {
        JsonElement rolls = json.get("rolls");
        JsonElement min = rolls.isJsonObject() ? rolls.getAsJsonObject().get("min") : rolls;
        JsonElement max = rolls.isJsonObject() ? rolls.getAsJsonObject().get("max") : rolls;
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            ResourceLocation name = new ResourceLocation(entry.get("name").getAsString());
            LootPoolSingletonContainer.Builder<?> builder = switch (entry.get("type").getAsString()) {
                case "minecraft:item" -> LootItem.lootTableItem(ForgeRegistries.ITEMS.getValue(name));
                case "minecraft:loot_table" -> LootTableReference.lootTableReference(name);
                default -> throw new IllegalArgumentException("Unknown loot entry type " + entry.get("type"));
            };
            entries.add(builder.setWeight(entry.has("weight") ? entry.get("weight").getAsInt() : 1).build());
        }
        String name = json.has("name") ? json.get("name").getAsString() : null;
        return new LootPool(entries, (int) Math.floor(min.getAsFloat()), (int) Math.floor(max.getAsFloat()), name);
    }
}

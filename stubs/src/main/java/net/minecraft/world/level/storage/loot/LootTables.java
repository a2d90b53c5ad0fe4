// Stand-in for Minecraft's LootTables: loads data/<ns>/loot_tables/<path>.json from the class path.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTables {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /**
     * Loads and caches a table on first request; Minecraft returns an empty table for ids missing
     * from its loaded data.
     */
    public LootTable get(ResourceLocation id) {
        LootTable table = tables.get(id);
        if (table == null) tables.put(id, table = load(id));
        return table;
    }

    private static LootTable load(ResourceLocation id) {
        LootTable table = new LootTable(id);
        InputStream in = LootTables.class.getClassLoader().getResourceAsStream("data/" + id.getNamespace() + "/loot_tables/" + id.getPath() + ".json");
        if (in == null && !id.getNamespace().equals("minecraft")) return table;
        if (in != null) try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            if (json.has("pools")) for (JsonElement pool : json.getAsJsonArray("pools")) table.addPool(readPool(pool.getAsJsonObject()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LootTableLoadEvent event = new LootTableLoadEvent(id, table);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getTable();
    }

    /**
     * Reads only rolls, entry name, type and weight; conditions, functions, bonus rolls and
     * quality are skipped, where Minecraft reads them.
     */
    private static LootPool readPool(JsonObject json) {
        JsonElement rolls = json.get("rolls");
        JsonElement min = rolls.isJsonObject() ? rolls.getAsJsonObject().get("min") : rolls;
        JsonElement max = rolls.isJsonObject() ? rolls.getAsJsonObject().get("max") : rolls;
        List<LootPoolEntryContainer> entries = new ArrayList<>();
        for (JsonElement element : json.getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            ResourceLocation name = new ResourceLocation(entry.get("name").getAsString());
            var builder = switch (entry.get("type").getAsString()) {
                case "minecraft:item" -> LootItem.lootTableItem(ForgeRegistries.ITEMS.getValue(name));
                case "minecraft:loot_table" -> LootTableReference.m_79776_(name);
                default -> throw new IllegalArgumentException("Unknown loot entry type " + entry.get("type"));
            };
            entries.add(builder.m_79707_(entry.has("weight") ? entry.get("weight").getAsInt() : 1).build());
        }
        return new LootPool(entries, (int) Math.floor(min.getAsFloat()), (int) Math.floor(max.getAsFloat()));
    }
}

// Stand-in for Minecraft's LootContext: random, tables and the queried table id.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final LootTables tables;
    private final RandomSource random;
    private ResourceLocation queriedLootTableId;

    /**
     * Holds only tables and random; Minecraft's context also carries the level, luck and loot
     * parameters.
     */
    public LootContext(LootTables tables, RandomSource random) {
        this.tables = tables;
        this.random = random;
    }

    public RandomSource getRandom() { return random; }

    public LootTable getLootTable(ResourceLocation id) { return tables.get(id); }

    public void setQueriedLootTableId(ResourceLocation id) { if (queriedLootTableId == null) queriedLootTableId = id; }

    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
}

// Stand-in for Forge's LootTableIdCondition: holds for the loot table id rolled.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootTableIdCondition implements LootItemCondition {
    private final ResourceLocation targetLootTableId;

    LootTableIdCondition(ResourceLocation targetLootTableId) { this.targetLootTableId = targetLootTableId; }

    public boolean test(LootContext context) { return targetLootTableId.equals(context.getQueriedLootTableId()); }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "forge:loot_table_id");
        json.addProperty("loot_table_id", targetLootTableId.toString());
        return json;
    }

    public static Builder builder(ResourceLocation targetLootTableId) { return new Builder(targetLootTableId); }

    public static class Builder implements LootItemCondition.Builder {
        private final ResourceLocation targetLootTableId;

        public Builder(ResourceLocation targetLootTableId) { this.targetLootTableId = targetLootTableId; }

        public LootItemCondition m_6409_() { return new LootTableIdCondition(targetLootTableId); }
    }
}

// Stand-in for Forge code that can't be had here: a global loot modifier applied when all its conditions hold.
package net.minecraftforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.AlternativeLootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(LootModifier::writeConditions, LootModifier::readConditions);

    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) {
        this.conditions = conditionsIn;
    }

    protected static <T extends LootModifier> Products.P1<RecordCodecBuilder.Mu<T>, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions));
    }

    @Override
    public final ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition condition : conditions) if (!condition.test(context)) return generatedLoot;
        return doApply(generatedLoot, context);
    }

    protected abstract ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    private static JsonElement writeConditions(LootItemCondition[] conditions) {
        JsonArray array = new JsonArray();
        for (LootItemCondition condition : conditions) array.add(condition.toJson());
        return array;
    }

    private static LootItemCondition[] readConditions(JsonElement json) {
        LootItemCondition[] conditions = new LootItemCondition[json.getAsJsonArray().size()];
        for (int i = 0; i < conditions.length; i++) conditions[i] = readCondition(json.getAsJsonArray().get(i).getAsJsonObject());
        return conditions;
    }

    private static LootItemCondition readCondition(JsonObject json) {
        String type = json.get("condition").getAsString();
        return switch (type) {
            case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString()));
            case "minecraft:alternative" -> new AlternativeLootItemCondition(readConditions(json.get("terms")));
            default -> throw new IllegalArgumentException("Unknown loot condition " + type);
        };
    }
}

// Stand-in for Forge's LootModifier: applies when all its conditions hold.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.*;

public abstract class LootModifier implements IGlobalLootModifier {
    public static final Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.of(LootModifier::writeConditions, LootModifier::readConditions);

    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditionsIn) { this.conditions = conditionsIn; }

    protected static <T extends LootModifier> Products.P1<RecordCodecBuilder.Mu<T>, LootItemCondition[]> codecStart(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(LOOT_CONDITIONS_CODEC.fieldOf("conditions").forGetter(lm -> lm.conditions));
    }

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
        JsonArray array = json.getAsJsonArray();
        LootItemCondition[] conditions = new LootItemCondition[array.size()];
        for (int i = 0; i < conditions.length; i++) {
            JsonObject c = array.get(i).getAsJsonObject();
            String type = c.get("condition").getAsString();
            conditions[i] = switch (type) {
                case "forge:loot_table_id" -> new LootTableIdCondition(new ResourceLocation(c.get("loot_table_id").getAsString()));
                case "minecraft:alternative" -> new AlternativeLootItemCondition(readConditions(c.get("terms")));
                // Only the two condition types above are read here, and any other throws; Forge's
                // codec decodes every registered loot condition through the game's condition
                // serializer.
                default -> throw new IllegalArgumentException("Unknown loot condition " + type);
            };
        }
        return conditions;
    }
}

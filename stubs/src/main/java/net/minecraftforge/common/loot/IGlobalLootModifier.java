// Stand-in for Forge's IGlobalLootModifier.
package net.minecraftforge.common.loot;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    Codec<IGlobalLootModifier> DIRECT_CODEC = Codec.of(IGlobalLootModifier::encodeWithType, IGlobalLootModifier::decodeByType);

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();

    private static JsonElement encodeWithType(IGlobalLootModifier modifier) {
        JsonObject json = new JsonObject();
        json.addProperty("type", ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getKey(modifier.codec()).toString());
        ((Codec<IGlobalLootModifier>) modifier.codec()).encode(modifier).getAsJsonObject().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        return json;
    }

    private static IGlobalLootModifier decodeByType(JsonElement json) {
        ResourceLocation type = new ResourceLocation(json.getAsJsonObject().get("type").getAsString());
        return ForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get().getValue(type).decode(json);
    }
}

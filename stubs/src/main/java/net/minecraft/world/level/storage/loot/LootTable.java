// Stand-in for Minecraft code that can't be had here: a loot table's pools, rolled, then the global loot modifiers.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifierManager;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
    private ResourceLocation lootTableId;

    LootTable() {
    }

    public void addPool(LootPool pool) {
        pools.add(pool);
    }

    public void setLootTableId(ResourceLocation id) {
        lootTableId = id;
    }

    public ResourceLocation getLootTableId() {
        return lootTableId;
    }

    public void getRandomItemsRaw(LootContext context, Consumer<ItemStack> output) {
        for (LootPool pool : pools) pool.addRandomItems(output, context);
    }

    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        getRandomItemsRaw(context, loot::add);
        context.setQueriedLootTableId(lootTableId);
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) loot = modifier.apply(loot, context);
        return loot;
    }
}

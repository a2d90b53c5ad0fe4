// Stand-in for Minecraft's LootTable (rolls its pools, then the global loot modifiers).
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.loot.*;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
    private final ResourceLocation lootTableId;

    LootTable(ResourceLocation id) { lootTableId = id; }

    public void addPool(LootPool pool) { pools.add(pool); }

    /**
     * Rolls pools only, with no loot functions and no guard against a table reached again through
     * itself, both of which Minecraft has.
     */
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

// Stand-in for Minecraft's LootItem: a loot entry giving one item.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootItem extends LootPoolSingletonContainer {
    private final Item item;

    LootItem(Item item, int weight) {
        super(weight);
        this.item = item;
    }

    /**
     * Gives a single item with no loot functions, unlike Minecraft, which applies the entry's
     * functions.
     */
    public void createItemStack(Consumer<ItemStack> output, LootContext context) { output.accept(new ItemStack(item)); }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return simpleBuilder(weight -> new LootItem(item.asItem(), weight));
    }
}

// Stand-in for Minecraft's LootTableReference: a loot entry rolling another table.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public class LootTableReference extends LootPoolSingletonContainer {
    private final ResourceLocation name;

    LootTableReference(ResourceLocation name, int weight) {
        super(weight);
        this.name = name;
    }

    public void createItemStack(Consumer<ItemStack> output, LootContext context) {
        context.getLootTable(name).getRandomItemsRaw(context, output);
    }

    public static LootPoolSingletonContainer.Builder<?> m_79776_(ResourceLocation table) {
        return simpleBuilder(weight -> new LootTableReference(table, weight));
    }
}

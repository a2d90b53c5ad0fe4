// Stand-in for Minecraft's LootPool: a weighted pick per roll.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final int minRolls, maxRolls;

    LootPool(List<LootPoolEntryContainer> entries, int minRolls, int maxRolls) {
        this.entries = entries;
        this.minRolls = minRolls;
        this.maxRolls = maxRolls;
    }

    /**
     * No conditions, functions, bonus rolls or luck-adjusted weights, unlike Minecraft; each roll
     * picks one entry by raw weight.
     */
    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        RandomSource random = context.getRandom();
        int rolls = minRolls + random.nextInt(maxRolls - minRolls + 1);
        int total = entries.stream().mapToInt(LootPoolEntryContainer::getWeight).sum();
        for (int i = 0; i < rolls && total > 0; i++) {
            int pick = random.nextInt(total);
            for (LootPoolEntryContainer entry : entries) {
                pick -= entry.getWeight();
                if (pick < 0) {
                    entry.createItemStack(output, context);
                    break;
                }
            }
        }
    }

    public static Builder m_79043_() { return new Builder(); }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        /**
         * The name is dropped here; Forge keeps it on the pool.
         */
        public Builder name(String name) { return this; }

        public LootPool m_79082_() { return new LootPool(entries, 1, 1); }
    }
}

// Stand-in for Minecraft code that can't be had here: a loot pool, a weighted pick per roll.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final int minRolls;
    private final int maxRolls;
    private final String name;

    LootPool(List<LootPoolEntryContainer> entries, int minRolls, int maxRolls, String name) {
        this.entries = entries;
        this.minRolls = minRolls;
        this.maxRolls = maxRolls;
        this.name = name;
    }

    public String getName() {
        return name;
    }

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

    public static Builder lootPool() {
        return new Builder();
    }

    public static Builder m_79043_() {
        return lootPool();
    }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private String name;

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build());
            return this;
        }

        public Builder m_79076_(LootPoolEntryContainer.Builder<?> entry) {
            return add(entry);
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public LootPool build() {
            return new LootPool(entries, 1, 1, name);
        }

        public LootPool m_79082_() {
            return build();
        }
    }
}

// Stand-in for Minecraft code that can't be had here: an entry of a loot pool.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class LootPoolEntryContainer {
    // stand-in: the entry's weight in its pool's pick
    public abstract int getWeight();

    public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);

    public abstract static class Builder<T extends Builder<T>> {
        protected abstract T getThis();

        public abstract LootPoolEntryContainer build();
    }
}

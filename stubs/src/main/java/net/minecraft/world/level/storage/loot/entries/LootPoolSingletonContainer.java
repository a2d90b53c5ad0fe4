// Stand-in for Minecraft's LootPoolSingletonContainer: a weighted loot entry.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.IntFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int weight;

    protected LootPoolSingletonContainer(int weight) { this.weight = weight; }

    /**
     * Raw weight with no quality or luck term; Minecraft floors weight plus quality times luck at
     * zero.
     */
    public int getWeight() { return weight; }

    protected static Builder<?> simpleBuilder(IntFunction<LootPoolSingletonContainer> constructor) { return new DummyBuilder(constructor); }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        protected int weight = 1;

        public T m_79707_(int weight) {
            this.weight = weight;
            return (T) this;
        }
    }

    static class DummyBuilder extends Builder<DummyBuilder> {
        private final IntFunction<LootPoolSingletonContainer> constructor;

        DummyBuilder(IntFunction<LootPoolSingletonContainer> constructor) { this.constructor = constructor; }

        public LootPoolEntryContainer build() { return constructor.apply(weight); }
    }
}

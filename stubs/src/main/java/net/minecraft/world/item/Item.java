// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Properties are ignored here, unlike Minecraft.
     */
    public Item(Properties properties) {}

    @Override
    public Item asItem() { return this; }
    public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public static class Properties {
        public Properties m_41491_(CreativeModeTab tab) { return this; }
        public Properties m_41489_(FoodProperties food) { return this; }
    }
}

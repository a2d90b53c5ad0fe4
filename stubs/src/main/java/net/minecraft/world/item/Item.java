// Stand-in for Minecraft code that can't be had here: an item type, with its creative tab and food.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final CreativeModeTab category;
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.category = properties.category;
        this.foodProperties = properties.foodProperties;
    }

    @Override
    public Item asItem() { return this; }

    public Item m_5456_() { return asItem(); }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    public ItemStack m_7968_() { return getDefaultInstance(); }

    public CreativeModeTab getItemCategory() { return category; }

    public FoodProperties getFoodProperties() { return foodProperties; }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }

    public static class Properties {
        private CreativeModeTab category;
        private FoodProperties foodProperties;

        public Properties tab(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41491_(CreativeModeTab tab) { return tab(tab); }

        public Properties food(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        public Properties m_41489_(FoodProperties food) { return food(food); }
    }
}

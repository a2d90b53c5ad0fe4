// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import net.minecraft.world.level.ItemLike;

public class Ingredient {
    /**
     * Items are ignored, unlike Minecraft.
     */
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(); }
}

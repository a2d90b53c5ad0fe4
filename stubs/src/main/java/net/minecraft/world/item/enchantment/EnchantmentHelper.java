// Stand-in for Minecraft code that can't be had here: reads enchantment levels off item stacks.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return getItemEnchantmentLevel(enchantment, stack);
    }
}

// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment SILK_TOUCH = new Enchantment() {}, f_44985_ = SILK_TOUCH;
}

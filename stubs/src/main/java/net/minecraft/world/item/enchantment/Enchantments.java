// Stand-in for Minecraft code that can't be had here: the vanilla enchantments the mod checks.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment SILK_TOUCH = new Enchantment() {}, f_44985_ = SILK_TOUCH;
}

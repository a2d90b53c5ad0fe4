// Stand-in for Minecraft code that can't be had here: an enchantment type.
package net.minecraft.world.item.enchantment;

public abstract class Enchantment {
}

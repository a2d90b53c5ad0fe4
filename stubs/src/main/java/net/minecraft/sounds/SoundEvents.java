// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent PLAYER_LEVELUP = new SoundEvent(new ResourceLocation("entity.player.levelup"));
    public static final SoundEvent ARMOR_EQUIP_LEATHER = new SoundEvent(new ResourceLocation("item.armor.equip_leather"));
}

/*
 * Deferred block and item registers for the mod's armor, with one helmet item built lazily from a
 * shared armor material when the item register fires during registration.
 */
package tga.progression.setup

import net.minecraft.sounds.SoundEvents
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.Item
import net.minecraft.world.level.block.Block
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.ForgeRegistries
import net.minecraftforge.registries.RegistryObject

import tga.progression.Progression
import tga.progression.common.items.TGAArmorItem

object ArmorRegistry {
	val BLOCKS: DeferredRegister<Block> = DeferredRegister.create(ForgeRegistries.BLOCKS, Progression.MOD_ID)
	val ITEMS: DeferredRegister<Item> = DeferredRegister.create(ForgeRegistries.ITEMS, Progression.MOD_ID)

	/**
	 * Built when ArmorRegistry is first accessed; the material name is wise_eye in the mod's
	 * namespace.
	 */
	private val wiseEyeMaterial = TGAArmorMaterial(
		15, intArrayOf(1, 2, 3, 1), 12, SoundEvents.ARMOR_EQUIP_LEATHER, "${Progression.MOD_ID}:wise_eye", 0.0f
	)

	/**
	 * The supplier runs at registration time, creating a head-slot TGAArmorItem from
	 * wiseEyeMaterial.
	 */
	val WISE_EYE_GREEN: RegistryObject<Item> = ITEMS.register("wise_eye_green") {
		TGAArmorItem(wiseEyeMaterial, EquipmentSlot.HEAD)
	}
}

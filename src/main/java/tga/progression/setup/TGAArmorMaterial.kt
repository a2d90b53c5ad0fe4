/*
 * Provides an armor material whose durability, slot damage reduction, enchantability, equip sound,
 * name and toughness come from constructor arguments, while the repair ingredient and the last
 * float property are fixed.
 */
package tga.progression.setup

import net.minecraft.sounds.SoundEvent
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.ArmorMaterial
import net.minecraft.world.item.Items
import net.minecraft.world.item.crafting.Ingredient

class TGAArmorMaterial internal constructor(private val durability: Int,
					 private val damageReductionIn: IntArray,
					 private val enchantability: Int,
					 private val sound: SoundEvent,
					 private val name: String,
					 private val toughness: Float) : ArmorMaterial {
	/**
	 * Durability ignores the slot, so every armor piece of this material gets the same value.
	 */
	override fun m_7366_(slotIn: EquipmentSlot): Int {
		return durability
	}

	override fun m_7365_(slotIn: EquipmentSlot): Int {
		// The slot's m_20749_() value indexes damageReductionIn, so the array must be long enough
		// for every slot this material is used on.
		return damageReductionIn[slotIn.m_20749_()]
	}

	override fun m_6646_(): Int {
		return enchantability
	}

	override fun m_7344_(): SoundEvent {
		return sound
	}

	/**
	 * The repair ingredient is fixed here and not taken from any constructor argument.
	 */
	override fun m_6230_(): Ingredient = Ingredient.m_43929_(Items.f_42416_)

	override fun m_6082_(): String {
		return name
	}

	override fun m_6651_(): Float {
		return toughness
	}

	override fun m_6649_(): Float {
		return 0.0f
	}
}

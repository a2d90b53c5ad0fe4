/*
 * Armor item for any given material and slot, placed in Progression.armoryGroup instead of the
 * default group.
 */
package tga.progression.common.items

import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.ArmorItem
import net.minecraft.world.item.ArmorMaterial
import net.minecraft.world.item.Item
import tga.progression.Progression

class TGAArmorItem(material: ArmorMaterial, equipmentSlot: EquipmentSlot) : ArmorItem(material, equipmentSlot,
    Properties().m_41491_(Progression.armoryGroup))

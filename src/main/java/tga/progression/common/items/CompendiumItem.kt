/*
 * Plain item in the default group that keeps its ElementType as a public property.
 */
package tga.progression.common.items

import net.minecraft.world.item.Item
import tga.progression.Progression
import tga.progression.common.capability.adept.ElementType

class CompendiumItem(val elementType: ElementType) : Item(Properties().m_41491_(Progression.defaultItemGroup)) {}

/*
 * Generic item whose creative tab falls back to Progression.defaultItemGroup when no itemGroup is
 * passed.
 */
package tga.progression.common.items

import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.Item
import tga.progression.Progression

class ProgItem(registryName: String, itemGroup: CreativeModeTab = Progression.defaultItemGroup) : Item(Properties().m_41491_(itemGroup)) {}

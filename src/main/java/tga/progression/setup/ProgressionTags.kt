/*
 * Holds three block tag keys in the tgaprogression namespace, created once when the object is
 * first used.
 */
package tga.progression.setup

import net.minecraft.core.Registry
import net.minecraft.resources.ResourceLocation
import net.minecraft.tags.TagKey
import net.minecraft.world.level.block.Block

object ProgressionTags {
    /**
     * Each key only names a tag by its path; no member blocks are listed here.
     */
    val DARKWOOD_LEAVES: TagKey<Block> = TagKey.m_203882_(Registry.f_122901_, ResourceLocation("tgaprogression", "rodleaves/darkwood"))
    val REDWOOD_LEAVES: TagKey<Block> = TagKey.m_203882_(Registry.f_122901_, ResourceLocation("tgaprogression", "rodleaves/redwood"))
    val LIGHTWOOD_LEAVES: TagKey<Block> = TagKey.m_203882_(Registry.f_122901_, ResourceLocation("tgaprogression", "rodleaves/lightwood"))
}

/*
 * Holds the resource locations of the GUI textures, all under the tgaprogression namespace, so
 * screens can bind them by a shared reference. Most are fixed values built once with the object.
 * Attribute icons are the exception: their path is built from the attribute type's id.
 */
package tga.progression.client.gui

import net.minecraft.resources.ResourceLocation
import tga.progression.common.capability.adept.attribute.AttributeType

object GuiManager {
    val portraitDefaultResource = ResourceLocation("tgaprogression", "textures/gui/portraits/ivan.png")
    val portraitExtraResource = ResourceLocation("tgaprogression", "textures/gui/portraits_extra.png")
    val levelBadgeResource = ResourceLocation("tgaprogression", "textures/gui/level_bg.png")
    /**
     * Builds a new location on each call. An id of x gives textures/gui/attribute_x.png, so every
     * AttributeType needs a matching texture file.
     */
    fun getAttributeResource(type: AttributeType) = ResourceLocation("tgaprogression", "textures/gui/attribute_${type.id}.png")
    val attributeBackgroundResource = ResourceLocation("tgaprogression", "textures/gui/attribute_bg.png")
    val buttonResource = ResourceLocation("tgaprogression", "textures/gui/button.png")
    val buttonSmallResource = ResourceLocation("tgaprogression", "textures/gui/button_small.png")

    val elementUnawareResource = ResourceLocation("tgaprogression", "textures/gui/element_unaware.png")
    val elementVenusResource = ResourceLocation("tgaprogression", "textures/gui/element_venus.png")
    val elementMarsResource = ResourceLocation("tgaprogression", "textures/gui/element_mars.png")
    val elementMercuryResource = ResourceLocation("tgaprogression", "textures/gui/element_mercury.png")
    val elementJupiterResource = ResourceLocation("tgaprogression", "textures/gui/element_jupiter.png")
}

/*
 * Lists the elemental affinities a player can have. Each affinity has fixed attribute bonuses and,
 * for the GUI, a texture plus x and y values. fromWithDefault turns a stored id back into a
 * constant, falling back to UNAWARE, which has no bonuses.
 */
package tga.progression.common.capability.adept

import net.minecraft.resources.ResourceLocation
import tga.progression.client.gui.GuiManager
import tga.progression.common.capability.adept.attribute.AttributeType

/**
 * attributeTypeValueMap defaults to empty; any attribute absent from a map counts as 0 in
 * getAttributeValue.
 */
enum class ElementType(
    val id: String,
    val attributeTypeValueMap: Map<AttributeType, Int> = emptyMap()
) {
    MARS(
        id = "mars",
        attributeTypeValueMap = mapOf(
            AttributeType.STRENGTH to 4,
            AttributeType.INTELLIGENCE to 2,
            AttributeType.PRECISION to 2,
            AttributeType.TOUGHNESS to 1,
            AttributeType.VITALITY to 1,
        )
    ),
    MERCURY(
        id = "mercury",
        attributeTypeValueMap = mapOf(
            AttributeType.STRENGTH to 2,
            AttributeType.INTELLIGENCE to 3,
            AttributeType.TOUGHNESS to 2,
            AttributeType.VITALITY to 3,
        )
    ),
    JUPITER(
        id = "jupiter",
        attributeTypeValueMap = mapOf(
            AttributeType.INTELLIGENCE to 5,
            AttributeType.DEXTERITY to 5,
        )
    ),
    VENUS(
        id = "venus",
        attributeTypeValueMap = mapOf(
            AttributeType.STRENGTH to 3,
            AttributeType.INTELLIGENCE to 3,
            AttributeType.PRECISION to 2,
            AttributeType.VITALITY to 2,
        )
    ),
    UNAWARE(
        id = "unaware"
    );

    companion object {
        fun fromWithDefault(id: String): ElementType {
            // Only the argument is lowercased, which works because every constant's id is
            // lowercase. For example, "MARS" yields MARS, while an unknown id such as "fire"
            // yields UNAWARE.
            return values().firstOrNull { it.id == id.lowercase() } ?: UNAWARE
        }
    }

    fun getAttributeValue(type: AttributeType): Int {
        // Example: MARS with PRECISION gives 2, and MARS with DEXTERITY gives 0 because it has no
        // entry.
        return attributeTypeValueMap[type] ?: 0
    }

    /**
     * This getter, x and y each use an exhaustive when over the constants, so adding a constant
     * requires a new branch in all three.
     */
    val guiResource: ResourceLocation
        get() = when (this) {
            MARS -> {
                GuiManager.elementMarsResource
            }

            MERCURY -> {
                GuiManager.elementMercuryResource
            }

            JUPITER -> {
                GuiManager.elementJupiterResource
            }

            VENUS -> {
                GuiManager.elementVenusResource
            }

            UNAWARE -> {
                GuiManager.elementUnawareResource
            }
        }

    /**
     * Read together with y and guiResource for the same constant; MARS and VENUS return 210, while
     * the others return 200.
     */
    val x: Int
        get() = when (this) {
            MARS -> {
                210
            }

            MERCURY -> {
                200
            }

            JUPITER -> {
                200
            }

            VENUS -> {
                210
            }

            UNAWARE -> {
                200
            }
        }
    val y: Int
        get() = when (this) {
            MARS -> {
                68
            }

            MERCURY -> {
                68
            }

            JUPITER -> {
                78
            }

            VENUS -> {
                58
            }

            UNAWARE -> {
                58
            }
        }
}

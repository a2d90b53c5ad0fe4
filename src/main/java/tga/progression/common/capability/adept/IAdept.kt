/*
 * Declares a player's progression state: level and experience, attribute points with separate food
 * values and a gear hook, an element type, a race and a portrait, all saved to and loaded from a
 * CompoundTag through INBTSerializable. Mutators take update and sendMessages flags that default
 * to false, so callers must opt in to them. Crit and dodge chances are not stored; they are worked
 * out on each read from getTotalAttributeValue and config factors.
 */
package tga.progression.common.capability.adept

import net.minecraft.nbt.CompoundTag
import net.minecraft.resources.ResourceLocation
import net.minecraftforge.common.util.INBTSerializable
import tga.progression.common.capability.adept.attribute.AttributeGearHook
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.capability.adept.race.RaceInfo
import tga.progression.config.ProgressionConfig

interface IAdept : INBTSerializable<CompoundTag> {
    val level: Int

    fun setLevel(level: Int, update: Boolean = false, sendMessages: Boolean = false)

    var logDamageChat: Boolean

    val experience: Int

    fun getMaxExperience(): Int

    fun getLeftExperience(): Int

    /**
     * With no arguments every AttributeType is passed, so only a caller that wants a subset has to
     * list types.
     */
    fun updateMcAttributes(vararg toUpdate: AttributeType = AttributeType.values())

    fun resetAttributes()

    fun setAttributeGearHook(attributeGearHook: AttributeGearHook)

    fun addExperience(exp: Int, update: Boolean = false, sendMessages: Boolean = false)

    fun setExperience(exp: Int, update: Boolean = false, sendMessages: Boolean = false)

    fun removeExperience(exp: Int, update: Boolean = false, sendMessages: Boolean = false)

    fun getAttributeValue(type: AttributeType): Int

    fun getFoodAttributeValue(type: AttributeType): Int

    fun addAttributeValue(type: AttributeType, value: Int, update: Boolean = false)

    fun setAttributeValue(type: AttributeType, value: Int, update: Boolean = false)

    fun setFoodAttributeValue(type: AttributeType, value: Int, update: Boolean = false)

    fun removeAttributeValue(type: AttributeType, value: Int, update: Boolean = false)

    val maxAP: Int

    val unusedAP: Int

    val elementType: ElementType

    fun setElementType(elementType: ElementType, update: Boolean = false)

    fun getTotalAttributeValue(type: AttributeType): Int

    fun getRaceName(): String

    var raceId: String

    fun getRace(): RaceInfo

    fun getPortraitResource(): ResourceLocation

    var portraitId: String

    /**
     * Linear and uncapped here: 20 total precision at a configured 0.005 per point gives 0.1.
     */
    val critChance: Double
        get() = getTotalAttributeValue(AttributeType.PRECISION) * ProgressionConfig.CRITICAL_CHANCE_PER_PRECISION.get()

    /**
     * Same linear rule as critChance, using total dexterity and the dodge factor.
     */
    val dodgeChance: Double
        get() = getTotalAttributeValue(AttributeType.DEXTERITY) * ProgressionConfig.DODGE_CHANCE_PER_DEXTERITY.get()
}

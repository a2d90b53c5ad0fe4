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

    fun getLogDamageChat(): Boolean

    fun setLogDamageChat(log: Boolean)

    fun getExperience(): Int

    fun getMaxExperience(): Int

    fun getLeftExperience(): Int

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

    fun getMaxAP(): Int

    fun getUnusedAP(): Int

    fun getElementType(): ElementType

    fun setElementType(elementType: ElementType, update: Boolean = false)

    fun getTotalAttributeValue(type: AttributeType): Int

    fun getRaceName(): String

    fun getRaceId(): String

    fun setRaceId(raceId: String)

    fun getRace(): RaceInfo

    fun getPortraitResource(): ResourceLocation

    fun setPortraitId(portraitId: String)

    fun getPortraitId(): String

    fun getCritChance(): Double {
        return getTotalAttributeValue(AttributeType.PRECISION) * ProgressionConfig.CRITICAL_CHANCE_PER_PRECISION.get()
    }

    fun getDodgeChance(): Double {
        return getTotalAttributeValue(AttributeType.DEXTERITY) * ProgressionConfig.DODGE_CHANCE_PER_DEXTERITY.get()
    }
}

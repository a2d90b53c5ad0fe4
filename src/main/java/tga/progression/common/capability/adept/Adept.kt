/*
 * Tracks one living entity's progression: experience, a level derived from it, base and food
 * points for each AttributeType, an element type, and race and portrait IDs. An attribute's total
 * adds base points, the element's modifier and every registered gear hook, floors that sum at
 * zero, then adds the food bonus. updateMcAttributes turns totals into vanilla attribute modifiers
 * kept in one shared multimap, always removing the previous set before adding the new one. When
 * asked to update and the entity is a ServerPlayer, setters push modifiers, post a Forge event and
 * send PacketUpdateExperience. serializeNBT and deserializeNBT move every field through
 * CompoundTag keys defined in AdeptHelper.
 */
package tga.progression.common.capability.adept

import com.google.common.collect.ArrayListMultimap
import net.minecraft.nbt.CompoundTag
import net.minecraft.resources.ResourceLocation
import net.minecraft.server.level.ServerPlayer
import net.minecraft.sounds.SoundEvents
import net.minecraft.sounds.SoundSource
import net.minecraft.world.entity.LivingEntity
import net.minecraft.world.entity.ai.attributes.Attribute
import net.minecraft.world.entity.ai.attributes.AttributeModifier
import net.minecraftforge.common.MinecraftForge
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import tga.core.extensions.sendTgaMessage
import tga.core.util.sendTitle
import tga.progression.Progression
import tga.progression.ProgressionLang
import tga.progression.client.gui.GuiManager
import tga.progression.common.capability.adept.attribute.AttributeGearHook
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.capability.adept.attribute.AttributeValueUpdateEvent
import tga.progression.common.capability.adept.race.Portrait
import tga.progression.common.capability.adept.race.RaceInfo
import tga.progression.common.network.PacketUpdateExperience
import tga.progression.common.network.ProgressionPacketHandler
import tga.progression.config.ProgressionConfig
import kotlin.math.cbrt
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * The entity may be null; then vanilla attribute changes are skipped, and so are packets and
 * messages, since those also need a ServerPlayer.
 */
class Adept(private val livingEntity: LivingEntity?) : IAdept {
    override var logDamageChat = false
    /**
     * Base attribute points; unusedAP subtracts these from the level-based budget, but the setters
     * here do not enforce that budget.
     */
    private var strength = 0
    private var precision = 0
    private var dexterity = 0
    private var toughness = 0
    private var vitality = 0
    private var intelligence = 0
    private var luck = 0

    /**
     * Food bonuses are added after the zero floor in getTotalAttributeValue, so they are never
     * cancelled by a negative element modifier.
     */
    private var foodStrength = 0
    private var foodPrecision = 0
    private var foodDexterity = 0
    private var foodToughness = 0
    private var foodVitality = 0
    private var foodIntelligence = 0
    private var foodLuck = 0

    override var raceId: String = AdeptHelper.defaultRace.id
    /**
     * An empty portraitId means the race's own portrait is used by getPortraitResource.
     */
    override var portraitId: String = ""

    /**
     * Do not directly set
     */
    override var experience = 0
        private set

    /**
     * Do not directly set
     */
    override var elementType: ElementType = ElementType.UNAWARE
        private set

    /**
     * Keyed by hook id, so registering a hook with an existing id replaces the old one instead of
     * stacking.
     */
    private val attributeGearHooks = HashMap<String, AttributeGearHook>()

    override fun setAttributeGearHook(attributeGearHook: AttributeGearHook) {
        attributeGearHooks[attributeGearHook.id] = attributeGearHook
    }

    /**
     * Sums every hook's value for the type; with no hooks registered the result is 0.
     */
    fun getAttributeGearValue(type: AttributeType): Int {
        return attributeGearHooks.values.sumOf { it.getAttributeValue(type) }
    }

    /**
     * Example: base 3, element -5, gear 1 gives max(0, -1) = 0; with food 2 the total is 2.
     */
    override fun getTotalAttributeValue(type: AttributeType): Int {
        val base = this.getAttributeValue(type)
        val elementMod: Int = this.elementType.getAttributeValue(type)
        val gearMod = this.getAttributeGearValue(type)
        return max(0, base + elementMod + gearMod) + this.getFoodAttributeValue(type)
    }


    /**
     * Mirrors the modifiers currently applied to the entity, so updateMcAttributes can remove
     * exactly those before adding new ones.
     */
    private val attributeMultimap: ArrayListMultimap<Attribute, AttributeModifier> =
        ArrayListMultimap.create<Attribute, AttributeModifier>()

    /**
     * Types without a vanilla attribute are skipped; replaceValues drops the earlier modifiers for
     * that attribute, so values never accumulate.
     */
    private fun updateAttributeMapItem(attributeType: AttributeType, value: Int) {
        val mcAttribute = attributeType.mcAttribute ?: return
        val modifiers = attributeType.getModifiers(value)
        attributeMultimap.replaceValues(mcAttribute, modifiers)
    }

    /**
     * Only the listed types are recomputed; entries for other types stay in the map and are added
     * back unchanged. With no arguments the current map is simply removed and re-added.
     */
    override fun updateMcAttributes(vararg toUpdate: AttributeType) {
        livingEntity?.getAttributes()?.removeAttributeModifiers(attributeMultimap)
        for (attributeType in toUpdate) {
            val value = this.getTotalAttributeValue(attributeType)
            updateAttributeMapItem(attributeType, value)
        }
        livingEntity?.getAttributes()?.addTransientAttributeModifiers(attributeMultimap)
    }

    /**
     * Level is the cube root of experience truncated to an int and never below 1, e.g. 30
     * experience gives cbrt ≈ 3.1, so level 3; 0 experience gives level 1.
     */
    override val level: Int
        get() = max(
            1,
            cbrt(experience.toDouble()).toInt()
        )

    /**
     * Sets experience to the cube of the level, e.g. level 5 becomes 125 experience.
     */
    override fun setLevel(level: Int, update: Boolean, sendMessages: Boolean) {
        this.setExperience(level.toDouble().pow(3.0).toInt(), update, sendMessages)
    }

    /**
     * Experience still needed to reach the next cube, e.g. level 3 at 30 experience needs 64 - 30
     * = 34.
     */
    override fun getLeftExperience(): Int {
        return (level + 1.0).pow(3.0).toInt() - experience
    }

    /**
     * The experience cap is the configured maximum level cubed, so level can never exceed that
     * maximum.
     */
    override fun getMaxExperience(): Int {
        return ProgressionConfig.MAX_LEVEL.get().toDouble().pow(3.0).toInt()
    }

    /**
     * Experience is clamped to 0..getMaxExperience(). The sync packet goes out only when the
     * stored value actually changed. Level-change handling runs only for a ServerPlayer.
     */
    override fun setExperience(exp: Int, update: Boolean, sendMessages: Boolean) {
        val oldExp = experience
        val oldLvl = level
        experience = max(0, min(getMaxExperience(), exp))
        val newLvl = level
        logger.debug("experience=$experience exp=$exp")
        if (experience != oldExp) {
            logger.debug("update = $update updating = ${update && livingEntity is ServerPlayer}")
            logger.debug("serverPlayer classname=" + livingEntity?.javaClass)

            if (update && livingEntity is ServerPlayer) {
                logger.debug("sending packetupdateexperience to player")
                ProgressionPacketHandler.sendToPlayer(livingEntity, PacketUpdateExperience(this))
            }

        }

        if (newLvl != oldLvl) {
            // The early return skips the attribute reset and all feedback for any entity that is
            // not a server player.
            if (livingEntity !is ServerPlayer) return
            val msg = ProgressionLang.levelChange.toComponent(newLvl)
            // A level drop zeroes all base and food points. This comes before the sendMessages
            // check, so it also happens silently.
            if (newLvl < oldLvl) {
                this.resetAttributes()
            }

            if (!sendMessages) return
            sendTitle(livingEntity, msg)
            livingEntity.sendTgaMessage(msg)
            // Two level-up sounds are played, one through the level at the player's position and
            // one from the entity, each with its own volume and pitch.
            livingEntity.level
                .playSound(livingEntity, livingEntity.blockPosition(), SoundEvents.PLAYER_LEVELUP,
                    SoundSource.PLAYERS, 0.5f, 0.9f)
            livingEntity.playSound(SoundEvents.PLAYER_LEVELUP, 0.75f, 1.0f)
        }
    }

    /**
     * Goes through setExperience, so the result is clamped; a negative amount lowers experience.
     */
    override fun addExperience(exp: Int, update: Boolean, sendMessages: Boolean) {
        this.setExperience(this.experience + exp, update, sendMessages)
    }

    override fun removeExperience(exp: Int, update: Boolean, sendMessages: Boolean) {
        var experienceToRemove = exp
        // Negative amounts become 0, so this method can never raise experience.
        if (experienceToRemove < 0) experienceToRemove = 0
        this.setExperience(this.experience - experienceToRemove, update, sendMessages)
    }

    /**
     * The when lists every AttributeType, so no else branch is needed.
     */
    override fun getAttributeValue(type: AttributeType): Int {
        return when (type) {
            AttributeType.STRENGTH -> strength
            AttributeType.PRECISION -> precision
            AttributeType.DEXTERITY -> dexterity
            AttributeType.TOUGHNESS -> toughness
            AttributeType.VITALITY -> vitality
            AttributeType.LUCK -> luck
            AttributeType.INTELLIGENCE -> intelligence
        }
    }

    override fun getFoodAttributeValue(type: AttributeType): Int {
        return when (type) {
            AttributeType.STRENGTH -> foodStrength
            AttributeType.PRECISION -> foodPrecision
            AttributeType.DEXTERITY -> foodDexterity
            AttributeType.TOUGHNESS -> foodToughness
            AttributeType.VITALITY -> foodVitality
            AttributeType.LUCK -> foodLuck
            AttributeType.INTELLIGENCE -> foodIntelligence
        }
    }

    /**
     * Zeroes base and food points for every type using the setters' default update flag, then
     * reapplies modifiers and sends one sync packet to a server player.
     */
    override fun resetAttributes() {
        for (attributeType in AttributeType.values()) {
            this.setAttributeValue(attributeType, 0)
            this.setFoodAttributeValue(attributeType, 0)
        }
        if (livingEntity is ServerPlayer) {
            updateMcAttributes()
            ProgressionPacketHandler.sendToPlayer(livingEntity, PacketUpdateExperience(this))

        }
    }

    /**
     * There is no clamp, so base points can go negative; getTotalAttributeValue floors the
     * combined total at zero.
     */
    override fun addAttributeValue(type: AttributeType, value: Int, update: Boolean) {
        this.setAttributeValue(type, this.getAttributeValue(type) + value, update)
    }

    /**
     * On update the order is: refresh vanilla modifiers for this type, post
     * AttributeValueUpdateEvent with the raw value just stored, then sync the client.
     */
    override fun setAttributeValue(type: AttributeType, value: Int, update: Boolean) {
        when (type) {
            AttributeType.STRENGTH -> strength = value
            AttributeType.PRECISION -> precision = value
            AttributeType.DEXTERITY -> dexterity = value
            AttributeType.TOUGHNESS -> toughness = value
            AttributeType.VITALITY -> vitality = value
            AttributeType.LUCK -> luck = value
            AttributeType.INTELLIGENCE -> intelligence = value
            else -> {}
        }
        if (update && livingEntity is ServerPlayer) {
            updateMcAttributes(type)
            MinecraftForge.EVENT_BUS.post(AttributeValueUpdateEvent(livingEntity, type, value))
            ProgressionPacketHandler.sendToPlayer(livingEntity, PacketUpdateExperience(this))
        }
    }

    /**
     * Same flow as setAttributeValue, but it writes the food bonus, and the event carries the food
     * value.
     */
    override fun setFoodAttributeValue(type: AttributeType, value: Int, update: Boolean) {
        when (type) {
            AttributeType.STRENGTH -> foodStrength = value
            AttributeType.PRECISION -> foodPrecision = value
            AttributeType.DEXTERITY -> foodDexterity = value
            AttributeType.TOUGHNESS -> foodToughness = value
            AttributeType.VITALITY -> foodVitality = value
            AttributeType.LUCK -> foodLuck = value
            AttributeType.INTELLIGENCE -> foodIntelligence = value
            else -> {}
        }
        if (update && livingEntity is ServerPlayer) {
            updateMcAttributes(type)
            MinecraftForge.EVENT_BUS.post(AttributeValueUpdateEvent(livingEntity, type, value))
            ProgressionPacketHandler.sendToPlayer(livingEntity, PacketUpdateExperience(this))

        }
    }

    /**
     * A negative value raises the points instead.
     */
    override fun removeAttributeValue(type: AttributeType, value: Int, update: Boolean) {
        this.setAttributeValue(type, this.getAttributeValue(type) - value, update)
    }

    /**
     * Two points per level after the first, e.g. level 1 gives 1 and level 5 gives 9.
     */
    override val maxAP: Int
        get() = this.level * 2 - 1

    /**
     * Computed on every read and not stored; it goes negative when more points are assigned than
     * maxAP allows.
     */
    override val unusedAP: Int
        get() = this.maxAP - (strength + precision + dexterity + toughness + vitality + intelligence)

    /**
     * On update with a server player, the current modifier map is removed and re-added and the
     * client is synced.
     */
    override fun setElementType(elementType: ElementType, update: Boolean) {
        this.elementType = elementType
        if (update && livingEntity is ServerPlayer) {
            updateMcAttributes()
            ProgressionPacketHandler.sendToPlayer(livingEntity, PacketUpdateExperience(this))
        }
    }

    override fun getRace(): RaceInfo {
        // An unregistered raceId falls back to the default race.
        return AdeptHelper.availableRaces[raceId] ?: AdeptHelper.defaultRace
    }

    override fun getPortraitResource(): ResourceLocation {
        // An explicit portrait wins over the race's portrait. If Portrait has no entry for the
        // chosen id, the GUI default resource is returned.
        val targetPortraitId = if (portraitId.isEmpty()) getRace().portraitId else portraitId
        Progression.logger.debug("Found portrait $targetPortraitId")

        return Portrait.getPortrait(targetPortraitId)?.resource ?: GuiManager.portraitDefaultResource
    }

    override fun getRaceName(): String {
        // Unlike getRace, an unregistered id yields the literal "Unknown" instead of the default
        // race's name.
        return AdeptHelper.availableRaces[raceId]?.displayName ?: "Unknown"
    }

    override fun serializeNBT(): CompoundTag {
        // The keys written here must match those read in deserializeNBT; a missing int key reads
        // back as 0.
        val tag = CompoundTag()
        tag.putInt(AdeptHelper.XP_TAG_ID, experience)

        tag.putBoolean(AdeptHelper.LOG_DAMAGE_CHAT_TAG_ID, logDamageChat)
        tag.putInt(AdeptHelper.ATTRIBUTE_STRENGTH_TAG_ID, this.getAttributeValue(AttributeType.STRENGTH))
        tag.putInt(AdeptHelper.ATTRIBUTE_PRECISION_TAG_ID, this.getAttributeValue(AttributeType.PRECISION))
        tag.putInt(AdeptHelper.ATTRIBUTE_DEXTERITY_TAG_ID, this.getAttributeValue(AttributeType.DEXTERITY))
        tag.putInt(AdeptHelper.ATTRIBUTE_VITALITY_TAG_ID, this.getAttributeValue(AttributeType.VITALITY))
        tag.putInt(AdeptHelper.ATTRIBUTE_TOUGHNESS_TAG_ID, this.getAttributeValue(AttributeType.TOUGHNESS))
        tag.putInt(AdeptHelper.ATTRIBUTE_INTELLIGENCE_TAG_ID, this.getAttributeValue(AttributeType.INTELLIGENCE))
        tag.putInt(AdeptHelper.ATTRIBUTE_LUCK_TAG_ID, this.getAttributeValue(AttributeType.LUCK))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_STRENGTH_TAG_ID, this.getFoodAttributeValue(AttributeType.STRENGTH))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_PRECISION_TAG_ID, this.getFoodAttributeValue(AttributeType.PRECISION))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_DEXTERITY_TAG_ID, this.getFoodAttributeValue(AttributeType.DEXTERITY))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_VITALITY_TAG_ID, this.getFoodAttributeValue(AttributeType.VITALITY))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_TOUGHNESS_TAG_ID, this.getFoodAttributeValue(AttributeType.TOUGHNESS))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_INTELLIGENCE_TAG_ID, this.getFoodAttributeValue(AttributeType.INTELLIGENCE))
        tag.putInt(AdeptHelper.FOOD_ATTRIBUTE_LUCK_TAG_ID, this.getFoodAttributeValue(AttributeType.LUCK))
        tag.putString(AdeptHelper.ELEMENT_TYPE_TAG_ID, elementType.id)

        tag.putString(AdeptHelper.RACE_ID_TAG_ID, raceId)
        tag.putString(AdeptHelper.PORTRAIT_ID_TAG_ID, portraitId)
        return tag
    }

    override fun deserializeNBT(nbt: CompoundTag) {
        // Experience is restored first through setExperience, so it is clamped to the current
        // maximum level. Attributes are restored afterwards, so they overwrite any reset caused by
        // a level drop.
        this.setExperience(nbt.getInt(AdeptHelper.XP_TAG_ID))
        this.logDamageChat = nbt.getBoolean(AdeptHelper.LOG_DAMAGE_CHAT_TAG_ID)
        this.setAttributeValue(AttributeType.STRENGTH, nbt.getInt(AdeptHelper.ATTRIBUTE_STRENGTH_TAG_ID))
        this.setAttributeValue(AttributeType.PRECISION, nbt.getInt(AdeptHelper.ATTRIBUTE_PRECISION_TAG_ID))
        this.setAttributeValue(AttributeType.DEXTERITY, nbt.getInt(AdeptHelper.ATTRIBUTE_DEXTERITY_TAG_ID))
        this.setAttributeValue(AttributeType.VITALITY, nbt.getInt(AdeptHelper.ATTRIBUTE_VITALITY_TAG_ID))
        this.setAttributeValue(AttributeType.TOUGHNESS, nbt.getInt(AdeptHelper.ATTRIBUTE_TOUGHNESS_TAG_ID))
        this.setAttributeValue(AttributeType.INTELLIGENCE, nbt.getInt(AdeptHelper.ATTRIBUTE_INTELLIGENCE_TAG_ID))
        this.setAttributeValue(AttributeType.LUCK, nbt.getInt(AdeptHelper.ATTRIBUTE_LUCK_TAG_ID))
        this.setFoodAttributeValue(AttributeType.STRENGTH, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_STRENGTH_TAG_ID))
        this.setFoodAttributeValue(AttributeType.PRECISION, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_PRECISION_TAG_ID))
        this.setFoodAttributeValue(AttributeType.DEXTERITY, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_DEXTERITY_TAG_ID))
        this.setFoodAttributeValue(AttributeType.VITALITY, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_VITALITY_TAG_ID))
        this.setFoodAttributeValue(AttributeType.TOUGHNESS, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_TOUGHNESS_TAG_ID))
        this.setFoodAttributeValue(AttributeType.INTELLIGENCE, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_INTELLIGENCE_TAG_ID))
        this.setFoodAttributeValue(AttributeType.LUCK, nbt.getInt(AdeptHelper.FOOD_ATTRIBUTE_LUCK_TAG_ID))
        // Unknown element ids are handled by ElementType.fromWithDefault.
        this.setElementType(ElementType.fromWithDefault(nbt.getString(AdeptHelper.ELEMENT_TYPE_TAG_ID)))

        raceId = nbt.getString(AdeptHelper.RACE_ID_TAG_ID) ?: AdeptHelper.defaultRace.id
        portraitId = nbt.getString(AdeptHelper.PORTRAIT_ID_TAG_ID) ?: ""
    }

    companion object {
        /**
         * Used only for the debug traces in setExperience.
         */
        val logger: Logger = LogManager.getLogger()
    }
}

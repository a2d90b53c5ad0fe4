/*
 * Holds the NBT key names for adept data, the table of selectable races, and a food handler that
 * raises one food-bonus attribute per eaten item. When an entity finishes using an item, the
 * handler maps the item to an attribute and adds one to the stored food value. It writes the
 * result back only if it does not exceed that attribute's configured maximum. Races are keyed by
 * id in availableRaces, which is filled once when the object initializes.
 */
package tga.progression.common.capability.adept

import net.minecraft.world.item.ItemStack
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger
import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.attribute.AttributeType
import tga.progression.common.capability.adept.race.RaceInfo
import tga.progression.config.ProgressionConfig
import tga.progression.setup.ItemRegistry

object AdeptHelper {
    private val logger: Logger = LogManager.getLogger()

    const val XP_TAG_ID = "xp"
    const val ATTRIBUTE_STRENGTH_TAG_ID = "strength"
    const val LOG_DAMAGE_CHAT_TAG_ID = "logDamageChat"
    const val ATTRIBUTE_PRECISION_TAG_ID = "precision"
    const val ATTRIBUTE_DEXTERITY_TAG_ID = "dexterity"
    const val ATTRIBUTE_VITALITY_TAG_ID = "vitality"
    const val ATTRIBUTE_TOUGHNESS_TAG_ID = "toughness"
    const val ATTRIBUTE_LUCK_TAG_ID = "luck"
    const val ATTRIBUTE_INTELLIGENCE_TAG_ID = "intelligence"

    const val FOOD_ATTRIBUTE_STRENGTH_TAG_ID = "food_strength"
    const val FOOD_ATTRIBUTE_PRECISION_TAG_ID = "food_precision"
    const val FOOD_ATTRIBUTE_DEXTERITY_TAG_ID = "food_dexterity"
    const val FOOD_ATTRIBUTE_VITALITY_TAG_ID = "food_vitality"
    const val FOOD_ATTRIBUTE_TOUGHNESS_TAG_ID = "food_toughness"
    const val FOOD_ATTRIBUTE_LUCK_TAG_ID = "food_luck"
    const val FOOD_ATTRIBUTE_INTELLIGENCE_TAG_ID = "food_intelligence"

    const val ELEMENT_TYPE_TAG_ID = "element_type"
    const val RACE_ID_TAG_ID = "race"
    const val PORTRAIT_ID_TAG_ID = "portrait"

    /**
     * Filled in init from the races array; a repeated id would overwrite the earlier entry.
     */
    val availableRaces = hashMapOf<String, RaceInfo>()
    /**
     * Declared without an initializer, which Kotlin accepts because init assigns it.
     */
    var defaultRace: RaceInfo

    init {
        val races = arrayOf(
            RaceInfo("east_angaran", "hsu", "East Angaran"),
            RaceInfo("north_angaran", "garet_bro_aaron", "North Angaran"),
            RaceInfo("central_angaran", "ivan", "Central Angaran"),
            RaceInfo("south_angaran", "iodem", "South Angaran"),
            RaceInfo("indran", "riki", "Indran"),
            RaceInfo("north_gondowanian", "faran", "North Gondawanian"),
            RaceInfo("south_gondowanian", "akafubu", "South Gondawanian"),
            RaceInfo("osenian", "sunshine", "Osenian"),
            RaceInfo("apojiian", "tavi", "Apojiian"),
            RaceInfo("nihanian", "sasu", "Nihanian"),
            RaceInfo("attekan", "ivan", "Attekan"),
            RaceInfo("proxian", "puelle", "Proxian"),
            RaceInfo("hesperian", "moapa", "Hesperian"),
        )
        races.forEach {
            availableRaces[it.id] = it
        }

        // The first listed race is the default
        defaultRace = races[0]
    }

    @Mod.EventBusSubscriber(modid = "tgaprogression")
    object AdeptEvents {
        @SubscribeEvent
        @JvmStatic
        fun onAdeptFoodEaten(event: LivingEntityUseItemEvent.Finish) {
            val stack = event.item
            // Items other than the seven attribute foods map to null and end the handler before
            // the capability is read.
            val adeptFoodAttribute = getAdeptFoodAttribute(stack) ?: return

            // ifPresent runs nothing when the entity has no adept capability.
            CapabilityRegistry.getAdept(event.entity).ifPresent {
                // Example: with a stored value of 4 and a cap of 5, newValue is 5 and is written;
                // with a stored value of 5, newValue is 6, which exceeds 5, so nothing changes.
                val newValue = it.getFoodAttributeValue(adeptFoodAttribute) + 1
                if (isMaxAdeptFoodLevel(adeptFoodAttribute, newValue)) {
                    return@ifPresent
                }

                logger.debug("${event.entity.name} eats attribute food ${stack.displayName}")
                it.setFoodAttributeValue(adeptFoodAttribute, newValue, true)
            }
        }

        private val logger: Logger = LogManager.getLogger()

        /**
         * Compares the stack's item with each registered item; get() resolves the registry entry
         * at call time, so this must run after item registration.
         */
        private fun getAdeptFoodAttribute(stack: ItemStack): AttributeType? {
            val item = stack.item
            return when (item) {
                ItemRegistry.POWER_BREAD.get() -> {
                    AttributeType.STRENGTH
                }
                ItemRegistry.HEARTY_APPLE.get() -> {
                    AttributeType.VITALITY
                }
                ItemRegistry.PSYNERGETIC_SHROOM.get() -> {
                    AttributeType.INTELLIGENCE
                }
                ItemRegistry.LUCKY_LEAF.get() -> {
                    AttributeType.LUCK
                }
                ItemRegistry.SHARP_ROCK.get() -> {
                    AttributeType.PRECISION
                }
                ItemRegistry.SPEEDY_EGG.get() -> {
                    AttributeType.DEXTERITY
                }
                ItemRegistry.TOUGH_NUT.get() -> {
                    AttributeType.TOUGHNESS
                }
                else -> {
                    null
                }
            }
        }

        /**
         * True only when newValue is strictly above the cap, so the cap value itself is reachable.
         * A cap of 0 blocks every increment. The when has no else branch, so a new AttributeType
         * constant will not compile until a branch is added here.
         */
        private fun isMaxAdeptFoodLevel(attributeType: AttributeType, newValue: Int): Boolean {
            return when (attributeType) {
                AttributeType.STRENGTH -> newValue > ProgressionConfig.MAX_FOOD_STRENGTH.get()
                AttributeType.PRECISION -> newValue > ProgressionConfig.MAX_FOOD_PRECISION.get()
                AttributeType.DEXTERITY -> newValue > ProgressionConfig.MAX_FOOD_DEXTERITY.get()
                AttributeType.VITALITY -> newValue > ProgressionConfig.MAX_FOOD_VITALITY.get()
                AttributeType.TOUGHNESS -> newValue > ProgressionConfig.MAX_FOOD_TOUGHNESS.get()
                AttributeType.LUCK -> newValue > ProgressionConfig.MAX_FOOD_LUCK.get()
                AttributeType.INTELLIGENCE -> newValue > ProgressionConfig.MAX_FOOD_INTELLIGENCE.get()
            }
        }
    }
}

/*
 * Carries a full snapshot of a player's adept state to the client: the experience total, seven
 * attribute values, seven food attribute values, the element type, the race id and the portrait
 * id. The IAdept constructor copies the snapshot out of a capability and toBytes writes it. The
 * FriendlyByteBuf constructor rebuilds it through fromBytes, and handle writes every field back
 * into the client player's adept. toBytes and fromBytes must keep the same field order, because
 * the ints carry no tags and are matched only by position.
 */
package tga.progression.common.network

import java.util.function.Supplier

import net.minecraft.client.Minecraft
import net.minecraft.network.FriendlyByteBuf
import net.minecraftforge.network.NetworkEvent

import tga.progression.common.capability.CapabilityRegistry
import tga.progression.common.capability.adept.AdeptHelper
import tga.progression.common.capability.adept.ElementType
import tga.progression.common.capability.adept.IAdept
import tga.progression.common.capability.adept.attribute.AttributeType

/**
 * Network packet sent to update the experience of the player's client
 * @param exp [IAdept] instance from which retrieve information to update the player's client
 */
class PacketUpdateExperience() {

    /**
     * These defaults are what a packet holds until the IAdept constructor or fromBytes fills it
     * in.
     */
    private var experience = 0
    private var strength = 0
    private var precision = 0
    private var dexterity = 0
    private var toughness = 0
    private var vitality = 0
    private var luck = 0
    private var intelligence = 0
    private var foodStrength = 0
    private var foodPrecision = 0
    private var foodDexterity = 0
    private var foodToughness = 0
    private var foodVitality = 0
    private var foodLuck = 0
    private var foodIntelligence = 0
    private var elementType: ElementType = ElementType.UNAWARE
    /**
     * Starts as the default race's id, so a packet built with the no-argument constructor still
     * carries a race.
     */
    private var raceId: String = AdeptHelper.defaultRace.id
    private var portraitId: String = ""

    constructor(buf: FriendlyByteBuf) : this() {
        fromBytes(buf)
    }

    /**
     * Writes fifteen ints and then three strings. Intelligence is written before luck, unlike the
     * field declaration order, and fromBytes reads in this same sequence.
     */
    fun toBytes(buf: FriendlyByteBuf) {
        buf.writeInt(experience)
        buf.writeInt(strength)
        buf.writeInt(precision)
        buf.writeInt(dexterity)
        buf.writeInt(toughness)
        buf.writeInt(vitality)
        buf.writeInt(intelligence)
        buf.writeInt(luck)
        buf.writeInt(foodStrength)
        buf.writeInt(foodPrecision)
        buf.writeInt(foodDexterity)
        buf.writeInt(foodToughness)
        buf.writeInt(foodVitality)
        buf.writeInt(foodIntelligence)
        buf.writeInt(foodLuck)
        // The element type crosses the wire only as its id string and is rebuilt on the receiving
        // side through ElementType.fromWithDefault.
        buf.m_130070_(elementType.id)
        buf.m_130070_(raceId)
        buf.m_130070_(portraitId)
    }

    /**
     * Reads must mirror toBytes one for one. If luck and intelligence were swapped here alone, a
     * sender with luck 3 and intelligence 8 would arrive as luck 8 and intelligence 3, and any
     * extra or missing read would shift every later value.
     */
    fun fromBytes(buf: FriendlyByteBuf) {
        experience = buf.readInt()
        strength = buf.readInt()
        precision = buf.readInt()
        dexterity = buf.readInt()
        toughness = buf.readInt()
        vitality = buf.readInt()
        intelligence = buf.readInt()
        luck = buf.readInt()
        foodStrength = buf.readInt()
        foodPrecision = buf.readInt()
        foodDexterity = buf.readInt()
        foodToughness = buf.readInt()
        foodVitality = buf.readInt()
        foodIntelligence = buf.readInt()
        foodLuck = buf.readInt()
        elementType = ElementType.fromWithDefault(buf.m_130277_())
        raceId = buf.m_130277_()
        portraitId = buf.m_130277_()
    }

    /**
     * Snapshot constructor for the sending side. Base values come from getAttributeValue and food
     * values from getFoodAttributeValue, for each of the seven attribute types.
     */
    constructor(exp: IAdept) : this() {
        experience = exp.experience
        strength = exp.getAttributeValue(AttributeType.STRENGTH)
        precision = exp.getAttributeValue(AttributeType.PRECISION)
        dexterity = exp.getAttributeValue(AttributeType.DEXTERITY)
        toughness = exp.getAttributeValue(AttributeType.TOUGHNESS)
        intelligence = exp.getAttributeValue(AttributeType.INTELLIGENCE)
        vitality = exp.getAttributeValue(AttributeType.VITALITY)
        luck = exp.getAttributeValue(AttributeType.LUCK)
        foodStrength = exp.getFoodAttributeValue(AttributeType.STRENGTH)
        foodPrecision = exp.getFoodAttributeValue(AttributeType.PRECISION)
        foodDexterity = exp.getFoodAttributeValue(AttributeType.DEXTERITY)
        foodToughness = exp.getFoodAttributeValue(AttributeType.TOUGHNESS)
        foodIntelligence = exp.getFoodAttributeValue(AttributeType.INTELLIGENCE)
        foodVitality = exp.getFoodAttributeValue(AttributeType.VITALITY)
        foodLuck = exp.getFoodAttributeValue(AttributeType.LUCK)
        elementType = exp.elementType
        raceId = exp.raceId
        portraitId = exp.portraitId

    }

    /**
     * The adept is changed only inside the work queued with enqueueWork, not directly in handle;
     * the debug log runs first and shows the received experience.
     */
    fun handle(ctx: Supplier<NetworkEvent.Context>) {
        ProgressionPacketHandler.logger.debug("Received PacketUpdateExperience. XP $experience")
        ctx.get().enqueueWork {
            val clientPlayer = Minecraft.m_91087_().f_91074_
            if (clientPlayer != null) {
                // resolve().orElse(null) turns an absent capability into null, which is logged as
                // an error and leaves the client adept untouched.
                val exp = CapabilityRegistry.getAdept(clientPlayer).resolve().orElse(null)
                if (exp == null) {
                    ProgressionPacketHandler.logger.error("Unable to retrieve adept")
                } else {
                    ProgressionPacketHandler.logger.debug("Updating adept values")
                    // Each value in the snapshot overwrites the client's copy outright; nothing is
                    // added or merged.
                    exp.setExperience(experience)
                    exp.raceId = raceId
                    exp.portraitId = portraitId
                    exp.setAttributeValue(AttributeType.STRENGTH, strength)
                    exp.setAttributeValue(AttributeType.PRECISION, precision)
                    exp.setAttributeValue(AttributeType.DEXTERITY, dexterity)
                    exp.setAttributeValue(AttributeType.TOUGHNESS, toughness)
                    exp.setAttributeValue(AttributeType.INTELLIGENCE, intelligence)
                    exp.setAttributeValue(AttributeType.VITALITY, vitality)
                    exp.setAttributeValue(AttributeType.LUCK, luck)

                    exp.setFoodAttributeValue(AttributeType.STRENGTH, foodStrength)
                    exp.setFoodAttributeValue(AttributeType.PRECISION, foodPrecision)
                    exp.setFoodAttributeValue(AttributeType.DEXTERITY, foodDexterity)
                    exp.setFoodAttributeValue(AttributeType.TOUGHNESS, foodToughness)
                    exp.setFoodAttributeValue(AttributeType.INTELLIGENCE, foodIntelligence)
                    exp.setFoodAttributeValue(AttributeType.VITALITY, foodVitality)
                    exp.setFoodAttributeValue(AttributeType.LUCK, foodLuck)
                    exp.setElementType(elementType)
                }
            } else {
                // A missing clientPlayer drops the whole update with only a warning.
                ProgressionPacketHandler.logger.warn("Unable to handle PacketUpdateExperience due to clientPlayer == null. XP $experience")
            }
        }
        // Marked handled right away, outside the queued work, so the flag does not depend on
        // whether the player or adept was found.
        ctx.get().packetHandled = true
    }
}

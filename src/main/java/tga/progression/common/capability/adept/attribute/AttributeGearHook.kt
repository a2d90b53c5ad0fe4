/*
 * Supplies per-type attribute values under an id, singly or as a map.
 */
package tga.progression.common.capability.adept.attribute

interface AttributeGearHook {
    val id: String

    fun getAttributeValue(type: AttributeType): Int

    fun getAttributeValues(): Map<AttributeType, Int>
}

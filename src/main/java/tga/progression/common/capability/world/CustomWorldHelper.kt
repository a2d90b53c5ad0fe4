/*
 * Holds the NBT keys that CustomWorld uses both to write and to read its data.
 */
package tga.progression.common.capability.world

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

object CustomWorldHelper {

    private val logger: Logger = LogManager.getLogger()

    const val RANK_TAG_ID = "rank"
    const val DEFAULT_SET_TAG_ID = "default_set"
}

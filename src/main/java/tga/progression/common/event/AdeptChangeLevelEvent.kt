/*
 * Forge event that carries the Adept whose level changed.
 */
package tga.progression.common.event

import net.minecraftforge.eventbus.api.Event
import tga.progression.common.capability.adept.Adept

class AdeptChangeLevelEvent(val adept: Adept) : Event()

/*
 * Attaches per-level CustomWorld data through Forge's capability system. Every
 * AttachCapabilitiesEvent for a Level gets its own new provider, so each level has separate rank
 * state. The provider exposes that data only when asked for CapabilityRegistry.CUSTOM_WORLD. Forge
 * calls its serialize and deserialize methods to save and load the data with the level.
 */
package tga.progression.common.capability.world

import net.minecraft.core.Direction
import net.minecraft.nbt.CompoundTag
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.level.Level
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilityProvider
import net.minecraftforge.common.util.INBTSerializable
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.event.AttachCapabilitiesEvent
import tga.progression.common.capability.CapabilityRegistry

object CustomWorldCapabilityAttacher {

    private class CustomWorldCapabilityProvider : ICapabilityProvider, INBTSerializable<CompoundTag> {

        companion object {
            val IDENTIFIER = ResourceLocation("tgaprogression", "custom_world")
        }

        /**
         * Starts with no wrapped level, so its dimension checks return false until something sets
         * wrappedWorld.
         */
        private val backend: ICustomWorld = CustomWorld(null)
        private val optionalData = LazyOptional.of { backend }

        override fun <T> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> {
            // Returns the shared lazy backend only when cap is CUSTOM_WORLD and an empty optional
            // otherwise. The side is ignored.
            return CapabilityRegistry.CUSTOM_WORLD.orEmpty(cap, this.optionalData)
        }

        fun invalidate() {
            this.optionalData.invalidate()
        }

        override fun serializeNBT(): CompoundTag {
            return backend.serializeNBT()
        }

        override fun deserializeNBT(nbt: CompoundTag) {
            backend.deserializeNBT(nbt)
        }
    }

    fun attach(event: AttachCapabilitiesEvent<Level>) {
        val provider = CustomWorldCapabilityProvider()

        // The identifier keys this capability's saved data, so it must stay the same for existing
        // saves to load.
        event.addCapability(CustomWorldCapabilityProvider.IDENTIFIER, provider)
    }
}

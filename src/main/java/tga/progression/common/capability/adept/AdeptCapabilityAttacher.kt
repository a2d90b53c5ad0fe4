/*
 * Attaches adept data to players. attach wraps the event's entity in a provider that holds an
 * Adept backend and registers it under a fixed id. The provider answers capability queries through
 * a lazily built optional over that backend, and passes NBT save and load straight to it, so
 * queries and persistence share one backend instance.
 */
package tga.progression.common.capability.adept

import net.minecraft.core.Direction
import net.minecraft.nbt.CompoundTag
import net.minecraft.resources.ResourceLocation
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.player.Player
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilityProvider
import net.minecraftforge.common.util.INBTSerializable
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.event.AttachCapabilitiesEvent
import tga.progression.common.capability.CapabilityRegistry

object AdeptCapabilityAttacher {
    fun attach(event: AttachCapabilitiesEvent<Entity>) {
        // The cast throws ClassCastException for any entity that is not a Player, so callers must
        // invoke attach only for player entities.
        val player = event.`object` as Player
        val provider = AdeptCapabilityProvider(player)
        event.addCapability(AdeptCapabilityProvider.IDENTIFIER, provider)
    }

    private class AdeptCapabilityProvider(entity: Player) : ICapabilityProvider, INBTSerializable<CompoundTag> {
        private val backend: IAdept = Adept(entity)
        private val optionalData: LazyOptional<IAdept>

        override fun <T> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> {
            // orEmpty hands back optionalData only when cap is the ADEPT capability; any other
            // capability gets an empty optional.
            return CapabilityRegistry.ADEPT.orEmpty(cap, optionalData)
        }

        /**
         * After this call, holders of the optional see it as empty, so callers should invoke it
         * once the backend is no longer valid.
         */
        fun invalidate() {
            optionalData.invalidate()
        }

        override fun serializeNBT(): CompoundTag {
            return backend.serializeNBT()
        }

        override fun deserializeNBT(nbt: CompoundTag) {
            backend.deserializeNBT(nbt)
        }

        init {
            optionalData = LazyOptional.of { backend }
        }

        companion object {
            val IDENTIFIER: ResourceLocation = ResourceLocation("tgaprogression", "adept")
        }
    }
}

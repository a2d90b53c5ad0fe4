// Stand-in for Forge's CapabilityProvider (base of Entity and Level).
package net.minecraftforge.common.capabilities;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> providers = Map.of();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        providers = event.getCapabilities();
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (valid) for (ICapabilityProvider provider : providers.values()) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }

    /**
     * This only clears the flag; Forge's version also runs the invalidation listeners that were
     * attached during AttachCapabilitiesEvent.
     */
    public void invalidateCaps() { valid = false; }

    public void reviveCaps() { valid = true; }

    public CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        providers.forEach((id, p) -> {
            if (p instanceof INBTSerializable<?> s) tag.put(id.toString(), ((INBTSerializable<Tag>) s).serializeNBT());
        });
        return tag;
    }

    public void deserializeCaps(CompoundTag tag) {
        providers.forEach((id, p) -> {
            if (p instanceof INBTSerializable<?> s && tag.contains(id.toString())) ((INBTSerializable<Tag>) s).deserializeNBT(tag.get(id.toString()));
        });
    }
}

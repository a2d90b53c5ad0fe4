// Stand-in for Forge's RegistryManager.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();
    private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

    public <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        // Makes an empty registry for an unknown key, where Forge gives null.
        return (ForgeRegistry<V>) registries.computeIfAbsent(key.location(), k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    // Stand-in: the keys of every registry made so far, in creation order.
    public List<ResourceKey<? extends Registry<?>>> getRegistryKeys() {
        return registries.values().stream().<ResourceKey<? extends Registry<?>>>map(ForgeRegistry::getRegistryKey).toList();
    }
}

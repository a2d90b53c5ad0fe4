// Stand-in for Forge code that can't be had here: finds (or makes) the registry for a registry key.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    public static final RegistryManager ACTIVE = new RegistryManager();
    private final Map<ResourceLocation, ForgeRegistry<?>> registries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <V> ForgeRegistry<V> getRegistry(ResourceKey<? extends Registry<V>> key) {
        return (ForgeRegistry<V>) registries.computeIfAbsent(key.location(), k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) key));
    }

    synchronized <V> ForgeRegistry<V> create(ResourceKey<Registry<V>> key, ResourceLocation defaultKey) {
        ForgeRegistry<V> registry = getRegistry(key);
        registry.defaultKey = defaultKey;
        return registry;
    }

    // Stand-in: the keys of every registry made so far, in creation order (the host posts RegisterEvent for each).
    public synchronized List<ResourceKey<? extends Registry<?>>> getRegistryKeys() {
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
        registries.values().forEach(r -> keys.add(r.getRegistryKey()));
        return keys;
    }
}

// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    ResourceLocation defaultKey; // what getValue gives for unknown ids (air), or null
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Re-registering an id overwrites it; Forge throws on duplicates.
     */
    public void register(ResourceLocation id, V value) { values.put(id, value); keys.put(value, id); }

    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }

    public V getValue(ResourceLocation id) { return values.getOrDefault(id, defaultKey == null ? null : values.get(defaultKey)); }

    public ResourceLocation getKey(V value) { return keys.get(value); }
}

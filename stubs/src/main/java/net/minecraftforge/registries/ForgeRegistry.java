// Stand-in for Forge code that can't be had here: a registry kept in plain maps.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    // The id whose value getValue gives for unknown ids (air for blocks and items), or null.
    ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public void register(ResourceLocation id, V value) {
        if (values.containsKey(id)) throw new IllegalArgumentException("Duplicate registration " + id + " in " + key.location());
        values.put(id, value);
        keys.put(value, id);
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        V value = values.get(id);
        return value != null || defaultKey == null ? value : values.get(defaultKey);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }
}

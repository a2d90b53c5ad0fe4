// Stand-in for Forge's CapabilityManager: one Capability per type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> type) { return (Capability<T>) CAPABILITIES.computeIfAbsent(type.getType(), k -> new Capability<>()); }
}

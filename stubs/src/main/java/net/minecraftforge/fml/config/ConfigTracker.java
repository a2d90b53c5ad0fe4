// Stand-in for Forge's ConfigTracker.
package net.minecraftforge.fml.config;

import java.util.*;

public class ConfigTracker {
    public static final ConfigTracker INSTANCE = new ConfigTracker();
    private final Map<ModConfig.Type, Set<ModConfig>> configSets = new EnumMap<>(ModConfig.Type.class);

    /**
     * Repeated file names pass here, but Forge throws on them.
     */
    public void trackConfig(ModConfig config) { configSets.computeIfAbsent(config.getType(), t -> new LinkedHashSet<>()).add(config); }

    public Map<ModConfig.Type, Set<ModConfig>> configSets() { return configSets; }
}

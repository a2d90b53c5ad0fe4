// Stand-in for Minecraft code that can't be had here: a biome, known by its temperature.
package net.minecraft.world.level.biome;

public final class Biome {
    private final float baseTemperature;

    public Biome(float baseTemperature) { this.baseTemperature = baseTemperature; }

    public float getBaseTemperature() { return baseTemperature; }

    public float m_47554_() { return getBaseTemperature(); }
}

// Stand-in for Minecraft's ExtraCodecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
    public static final Codec<Integer> f_144629_ = Codec.INT.xmap(ExtraCodecs::positive, ExtraCodecs::positive);
    public static final Codec<Float> f_184349_ = Codec.FLOAT.xmap(ExtraCodecs::positive, ExtraCodecs::positive);

    private static <N extends Number> N positive(N value) {
        // Throws here; Minecraft's codec returns an error result.
        if (value.doubleValue() <= 0) throw new IllegalArgumentException("Value must be positive: " + value);
        return value;
    }
}

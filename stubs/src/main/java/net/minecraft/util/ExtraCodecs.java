// Stand-in for Minecraft code that can't be had here: codecs of positive numbers.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
    public static final Codec<Integer> POSITIVE_INT = Codec.INT.xmap(ExtraCodecs::positive, ExtraCodecs::positive);
    public static final Codec<Integer> f_144629_ = POSITIVE_INT;
    public static final Codec<Float> POSITIVE_FLOAT = Codec.FLOAT.xmap(ExtraCodecs::positive, ExtraCodecs::positive);
    public static final Codec<Float> f_184349_ = POSITIVE_FLOAT;

    private static <N extends Number> N positive(N value) {
        if (value.doubleValue() <= 0) throw new IllegalArgumentException("Value must be positive: " + value);
        return value;
    }
}

// Stand-in for Mojang DataFixerUpper code that can't be had here: a codec of some fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class MapCodec<A> {
    // stand-in: writes the fields of the value into out
    public abstract void encode(A value, JsonObject out);

    // stand-in: reads the value from the fields of in
    public abstract A decode(JsonObject in);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject out) { encoder.accept(value, out); }

            public A decode(JsonObject in) { return decoder.apply(in); }
        };
    }

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of((value, out) -> encode(from.apply(value), out), in -> to.apply(decode(in)));
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject out = new JsonObject();
            encode(value, out);
            return out;
        }, json -> decode(json.getAsJsonObject()));
    }
}

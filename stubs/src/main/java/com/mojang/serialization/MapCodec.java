// Stand-in for DataFixerUpper's MapCodec, on the fields of a gson JsonObject.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

public abstract class MapCodec<A> {
    public abstract void encode(A value, JsonObject out);

    public abstract A decode(JsonObject in);

    public static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject out) { encoder.accept(value, out); }
            public A decode(JsonObject in) { return decoder.apply(in); }
        };
    }

    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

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

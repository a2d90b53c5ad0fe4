// Stand-in for DataFixerUpper's Codec, on gson JSON.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), json -> to.apply(decode(json)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, out) -> out.add(name, encode(value)), in -> {
            // A missing key throws here at once; the real field codec returns an error DataResult
            // instead of throwing.
            if (!in.has(name)) throw new IllegalArgumentException("No key " + name + " in " + in);
            return decode(in.get(name));
        });
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((value, out) -> out.add(name, encode(value)),
                in -> in.has(name) ? decode(in.get(name)) : defaultValue);
    }
}

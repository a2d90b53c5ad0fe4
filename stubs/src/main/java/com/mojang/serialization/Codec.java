// Stand-in for Mojang DataFixerUpper code that can't be had here: writes a value to gson JSON and reads it back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.Objects;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = Codec.<String>of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Float> FLOAT = Codec.<Float>of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Integer> INT = Codec.<Integer>of(JsonPrimitive::new, JsonElement::getAsInt);

    // stand-in for encodeStart(JsonOps.INSTANCE, value)
    JsonElement encode(A value);

    // stand-in for parse(JsonOps.INSTANCE, json); a bad value throws IllegalArgumentException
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
            if (!in.has(name)) throw new IllegalArgumentException("No key " + name + " in " + in);
            return decode(in.get(name));
        });
    }

    // the default value is not written, an absent field reads as the default
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((value, out) -> {
            if (!Objects.equals(value, defaultValue)) out.add(name, encode(value));
        }, in -> in.has(name) ? decode(in.get(name)) : defaultValue);
    }
}

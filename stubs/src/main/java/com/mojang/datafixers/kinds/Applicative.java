// Stand-in for Mojang DataFixerUpper code that can't be had here: combines several F<T> into one F<R>.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu extends K1 {
    }

    // stand-in for ap2..apN: the function gets the values of the fields in order
    <R> App<F, R> combine(List<App<F, ?>> fields, Function<Object[], R> function);
}

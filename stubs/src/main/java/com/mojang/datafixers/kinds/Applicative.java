// Stand-in for DataFixerUpper's Applicative.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    interface Mu extends K1 {}

    // stand-in for ap2..apN
    <R> App<F, R> combine(List<App<F, ?>> fields, Function<Object[], R> function);
}

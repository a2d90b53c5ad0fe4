// Stand-in for DataFixerUpper's Products.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.*;
import com.mojang.datafixers.util.Function7;
import java.util.*;

/**
 * Goes only up to P7, and only P7 can apply a function, whereas DataFixerUpper's Products goes to
 * P16 and lets every product apply a function.
 */
public interface Products {
    private static <F extends K1> List<App<F, ?>> add(List<App<F, ?>> f, App<F, ?> t) {
        List<App<F, ?>> n = new ArrayList<>(f);
        n.add(t);
        return n;
    }

    final class P1<F extends K1, T1> {
        private final List<App<F, ?>> f;
        public P1(App<F, T1> t1) { f = List.of(t1); }
        public <T2> P2<F, T1, T2> and(App<F, T2> t) { return new P2<>(add(f, t)); }
    }

    final class P2<F extends K1, T1, T2> {
        private final List<App<F, ?>> f;
        private P2(List<App<F, ?>> f) { this.f = f; }
        public <T3> P3<F, T1, T2, T3> and(App<F, T3> t) { return new P3<>(add(f, t)); }
    }

    final class P3<F extends K1, T1, T2, T3> {
        private final List<App<F, ?>> f;
        private P3(List<App<F, ?>> f) { this.f = f; }
        public <T4> P4<F, T1, T2, T3, T4> and(App<F, T4> t) { return new P4<>(add(f, t)); }
    }

    final class P4<F extends K1, T1, T2, T3, T4> {
        private final List<App<F, ?>> f;
        private P4(List<App<F, ?>> f) { this.f = f; }
        public <T5> P5<F, T1, T2, T3, T4, T5> and(App<F, T5> t) { return new P5<>(add(f, t)); }
    }

    final class P5<F extends K1, T1, T2, T3, T4, T5> {
        private final List<App<F, ?>> f;
        private P5(List<App<F, ?>> f) { this.f = f; }
        public <T6> P6<F, T1, T2, T3, T4, T5, T6> and(App<F, T6> t) { return new P6<>(add(f, t)); }
    }

    final class P6<F extends K1, T1, T2, T3, T4, T5, T6> {
        private final List<App<F, ?>> f;
        private P6(List<App<F, ?>> f) { this.f = f; }
        public <T7> P7<F, T1, T2, T3, T4, T5, T6, T7> and(App<F, T7> t) { return new P7<>(add(f, t)); }
    }

    final class P7<F extends K1, T1, T2, T3, T4, T5, T6, T7> {
        private final List<App<F, ?>> f;
        private P7(List<App<F, ?>> f) { this.f = f; }
        public <R> App<F, R> apply(Applicative<F, ?> instance, Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            return instance.combine(f, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6]));
        }
    }
}

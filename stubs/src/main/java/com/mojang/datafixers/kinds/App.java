// Stand-in for Mojang DataFixerUpper code that can't be had here: a value of type F<A>.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}

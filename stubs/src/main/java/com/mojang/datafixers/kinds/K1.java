// Stand-in for Mojang DataFixerUpper code that can't be had here: marker of a type constructor.
package com.mojang.datafixers.kinds;

public interface K1 {
}

// Stand-in for Mojang brigadier code that can't be had here: a message text.
package com.mojang.brigadier;

public interface Message {
    String getString();
}

// Stand-in for Minecraft code that can't be had here: the two hands.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}

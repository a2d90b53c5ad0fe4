// Stand-in for Minecraft code that can't be had here: chat text colours.
package net.minecraft;

public enum ChatFormatting { BLUE, GREEN, DARK_RED, RED, YELLOW, WHITE }

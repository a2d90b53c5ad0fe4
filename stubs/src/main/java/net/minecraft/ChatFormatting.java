// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { BLUE, GREEN, DARK_RED, RED, YELLOW, WHITE }

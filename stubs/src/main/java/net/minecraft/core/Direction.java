// Stand-in for Minecraft code that can't be had here: the six block faces.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }

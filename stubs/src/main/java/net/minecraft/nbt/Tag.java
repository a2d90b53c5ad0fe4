// Stand-in for Minecraft's Tag: saved data.
package net.minecraft.nbt;

public interface Tag {}

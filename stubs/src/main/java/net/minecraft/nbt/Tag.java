// Stand-in for Minecraft code that can't be had here: the common type of saved data tags.
package net.minecraft.nbt;

public interface Tag {
}

// Stand-in for Minecraft code that can't be had here: something the narrator can read.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}

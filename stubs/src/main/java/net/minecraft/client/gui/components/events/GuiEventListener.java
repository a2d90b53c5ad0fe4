// Stand-in for Minecraft code that can't be had here: something a screen sends input to.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}

// Stand-in for Forge code that can't be had here: posted around texture atlas stitching.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class TextureStitchEvent extends Event {
    public static class Pre extends TextureStitchEvent {
    }
}

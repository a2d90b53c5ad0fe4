// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TickEvent extends Event {
    public enum Phase { START, END }

    /**
     * Null until set; Forge sets it in the constructor.
     */
    public Phase phase;

    public static class ClientTickEvent extends TickEvent {}
}

// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key, action;

        /**
         * Keeps only key and action; Forge also exposes scan code and modifiers.
         */
        public Key(int key, int scanCode, int action, int modifiers) { this.key = key; this.action = action; }

        public int getKey() { return key; }
        public int getAction() { return action; }
    }
}

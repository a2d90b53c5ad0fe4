// Stand-in for Forge code that can't be had here: collects the mod's key mappings.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

import java.util.ArrayList;
import java.util.List;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> keyMappings = new ArrayList<>();

    // stand-in constructor: no Options here
    public RegisterKeyMappingsEvent() {}

    public void register(KeyMapping key) { keyMappings.add(key); }

    // stand-in: the registered key mappings
    public List<KeyMapping> getKeyMappings() { return keyMappings; }
}

// Stand-in for Forge code that can't be had here: the mod-bus event where capability types are registered.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    // Capabilities exist per type name from CapabilityManager.get already; nothing more to record here.
    public <T> void register(Class<T> type) {
    }
}

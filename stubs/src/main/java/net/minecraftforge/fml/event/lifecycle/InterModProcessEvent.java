// Stand-in for Forge code that can't be had here: the mod-bus inter-mod process lifecycle event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class InterModProcessEvent extends Event {
}

// Stand-in for Forge's FurnaceFuelBurnTimeEvent.
package net.minecraftforge.event.furnace;

import net.minecraftforge.eventbus.api.Event;

/**
 * Carries no item or burn time, unlike Forge's event.
 */
public class FurnaceFuelBurnTimeEvent extends Event {}

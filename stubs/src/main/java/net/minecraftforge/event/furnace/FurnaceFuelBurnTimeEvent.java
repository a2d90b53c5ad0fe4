// Stand-in for Forge code that can't be had here: asks the burn time of a furnace fuel.
package net.minecraftforge.event.furnace;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class FurnaceFuelBurnTimeEvent extends Event {
    public FurnaceFuelBurnTimeEvent(ItemStack itemStack, int burnTime) {
    }
}

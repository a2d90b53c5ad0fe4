// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean includeServer;

    /**
     * includeClient is dropped here; Forge keeps it and returns it from includeClient().
     */
    public GatherDataEvent(DataGenerator generator, boolean includeServer, boolean includeClient) {
        this.generator = generator;
        this.includeServer = includeServer;
    }

    public DataGenerator getGenerator() { return generator; }

    public boolean includeServer() { return includeServer; }
}

// Stand-in for Forge code that can't be had here: the data run's event, carrying the generator.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean includeServer;
    private final boolean includeClient;

    // stand-in: no mod container, config or file helper
    public GatherDataEvent(DataGenerator generator, boolean includeServer, boolean includeClient) {
        this.generator = generator;
        this.includeServer = includeServer;
        this.includeClient = includeClient;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    public boolean includeServer() {
        return includeServer;
    }

    public boolean includeClient() {
        return includeClient;
    }
}

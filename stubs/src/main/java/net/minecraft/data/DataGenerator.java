// Stand-in for Minecraft code that can't be had here: runs data providers into an output folder.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DataGenerator {
    private static final Logger LOGGER = LogManager.getLogger();
    private final Path outputFolder;
    private final List<DataProvider> providersToRun = new ArrayList<>();

    // stand-in: only the output folder
    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() {
        return outputFolder;
    }

    public void addProvider(boolean run, DataProvider provider) {
        if (run) providersToRun.add(provider);
    }

    public void m_236039_(boolean run, DataProvider provider) {
        addProvider(run, provider);
    }

    public void run() throws IOException {
        for (DataProvider provider : providersToRun) {
            provider.run(CachedOutput.NO_CACHE);
            LOGGER.info("{} finished", provider.getName());
        }
    }
}

// Stand-in for Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final Path outputFolder;
    private final List<DataProvider> providersToRun = new ArrayList<>();

    public DataGenerator(Path outputFolder) { this.outputFolder = outputFolder; }

    public Path getOutputFolder() { return outputFolder; }

    public void m_236039_(boolean run, DataProvider provider) { if (run) providersToRun.add(provider); }

    /**
     * Every provider writes with no cache here; the real generator uses a hash cache to skip
     * unchanged files.
     */
    public void run() throws IOException { for (DataProvider provider : providersToRun) provider.run(CachedOutput.NO_CACHE); }
}

// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.loading.FMLPaths;

public class ModConfig {
    public enum Type { COMMON, CLIENT, SERVER }

    static {
        Config.setInsertionOrderPreserved(true);
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String fileName;

    public ModConfig(Type type, ForgeConfigSpec spec, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public Type getType() { return type; }

    public Path getFullPath() { return FMLPaths.CONFIGDIR.get().resolve(fileName); }

    // Stand-in: (re)reads the file, writing back defaults and comments where needed.
    public void load() {
        Path file = getFullPath();
        file.getParent().toFile().mkdirs();
        boolean existed = Files.exists(file);
        // No file watcher is set up, so edits made while the game runs are never reloaded, unlike
        // Forge, which watches its config files.
        CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        config.load();
        if (spec.correct(config) > 0 || !existed) config.save();
        spec.setConfig(config);
    }
}

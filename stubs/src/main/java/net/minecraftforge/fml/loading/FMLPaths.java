// Stand-in for Forge code that can't be had here: the game and config folders.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private final String relative;
    private Path absolutePath;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    // Stand-in default until the host sets the game folder: ./run
    static {
        loadAbsolutePaths(Path.of("run"));
    }

    public static void loadAbsolutePaths(Path rootPath) {
        for (FMLPaths p : values()) p.absolutePath = rootPath.resolve(p.relative).toAbsolutePath().normalize();
    }

    public Path get() {
        return absolutePath;
    }
}

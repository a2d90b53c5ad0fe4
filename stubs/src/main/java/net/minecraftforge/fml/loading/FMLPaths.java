// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR(""), CONFIGDIR("config");

    private final String relative;
    private Path absolutePath;

    FMLPaths(String relative) { this.relative = relative; }

    public static void loadAbsolutePaths(Path rootPath) {
        for (FMLPaths p : values()) p.absolutePath = rootPath.resolve(p.relative).toAbsolutePath().normalize();
    }

    public Path get() { return absolutePath; }
}

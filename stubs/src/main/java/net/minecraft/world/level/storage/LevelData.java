// Stand-in for Minecraft code that can't be had here: a level's saved settings (its spawn).
package net.minecraft.world.level.storage;

public interface LevelData {
    int getXSpawn();

    int getZSpawn();

    default int m_6789_() { return getXSpawn(); }

    default int m_6526_() { return getZSpawn(); }
}

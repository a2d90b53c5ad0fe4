// Stand-in for Minecraft's LevelData: the spawn is at 0, 0.
package net.minecraft.world.level.storage;

public interface LevelData {
    default int m_6789_() { return 0; }
    default int m_6526_() { return 0; }
}

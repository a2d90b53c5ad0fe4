// Stand-in for Minecraft's EquipmentSlot: only the slot the mod's armor uses.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    HEAD;

    public int m_20749_() { return 3; }
}

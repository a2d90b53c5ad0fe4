// Stand-in for Minecraft code that can't be had here: a piece of armor for one equipment slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final ArmorMaterial material;
    protected final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
        this.material = material;
        this.slot = slot;
    }

    public ArmorMaterial getMaterial() { return material; }

    public EquipmentSlot getSlot() { return slot; }
}

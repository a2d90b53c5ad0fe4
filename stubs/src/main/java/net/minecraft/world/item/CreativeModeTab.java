// Stand-in for Minecraft code that can't be had here: a creative inventory tab with its icon.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
    private final String label;
    private ItemStack iconItemStack;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    public abstract ItemStack m_6976_();

    public ItemStack makeIcon() { return m_6976_(); }

    public ItemStack getIconItem() {
        if (iconItemStack == null) iconItemStack = makeIcon();
        return iconItemStack;
    }

    public Component getDisplayName() { return Component.translatable("itemGroup." + label); }
}

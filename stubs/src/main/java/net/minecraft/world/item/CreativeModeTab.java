// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private ItemStack icon;

    public CreativeModeTab(String label) {}

    public abstract ItemStack m_6976_();

    public ItemStack getIconItem() {
        if (icon == null) icon = m_6976_();
        return icon;
    }
}

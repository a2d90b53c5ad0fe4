// Stand-in for Minecraft code that can't be had here: the vanilla items the mod and the host use, registered on load.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item AIR = register("air");
    public static final Item IRON_INGOT = register("iron_ingot"), f_42416_ = IRON_INGOT;
    public static final Item BUCKET = register("bucket");

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}

// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProviderType;
import net.minecraftforge.common.loot.IGlobalLootModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = airDefault(Keys.key("block"));
    public static final IForgeRegistry<Item> ITEMS = airDefault(Keys.key("item"));
    public static final IForgeRegistry<BlockStateProviderType<?>> BLOCK_STATE_PROVIDER_TYPES = RegistryManager.ACTIVE.getRegistry(Keys.key("worldgen/block_state_provider_type"));
    public static final Supplier<IForgeRegistry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS =
            Suppliers.ofInstance(RegistryManager.ACTIVE.getRegistry(Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS));

    static { // the vanilla blocks and items register themselves when their classes initialise
        Object init = Blocks.AIR;
        init = Items.AIR;
    }

    private static <V> IForgeRegistry<V> airDefault(ResourceKey<Registry<V>> key) {
        ForgeRegistry<V> registry = RegistryManager.ACTIVE.getRegistry(key);
        registry.defaultKey = new ResourceLocation("air");
        return registry;
    }

    public static final class Keys {
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = key("forge:global_loot_modifier_serializers");

        static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(new ResourceLocation(name)); }
    }
}

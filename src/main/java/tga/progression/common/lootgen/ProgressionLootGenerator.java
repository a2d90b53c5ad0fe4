/*
 * Generates a global loot modifier that appends extra item stacks to a fixed set of chest loot
 * tables, and registers the codec that reads that modifier back. start builds one condition from
 * the chest ids via getList and adds a ProgressionLootEnhancerModifier with fixed chances and roll
 * counts. At loot time, doApply hands the modifier itself to ProgressionLoot.getRandomRoll and
 * appends what it returns.
 */
package tga.progression.common.lootgen;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.common.loot.LootTableIdCondition;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProgressionLootGenerator extends GlobalLootModifierProvider
{
    public ProgressionLootGenerator(DataGenerator gen, String modId)
    {
        super(gen, modId);
    }

    /**
     * Deferred register for loot modifier codecs under the tgaprogression namespace.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLM = DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "tgaprogression");

    /**
     * Registers the lazily built CODEC supplier under progression_loot, the same name that start
     * uses for the generated modifier.
     */
    public static final RegistryObject<Codec<ProgressionLootEnhancerModifier>> PROGRESSION_LOOT = GLM.register("progression_loot", ProgressionLootEnhancerModifier.CODEC);



    @Override
    protected void start()
    {


        // The array holds a single condition, so the modifier runs only for loot tables that pass
        // the combined chest check. Ids without a namespace resolve to minecraft, so
        // chests/simple_dungeon becomes minecraft:chests/simple_dungeon.
        LootItemCondition[] conditions = new LootItemCondition[] {
                getList(new String[]{
                        "chests/simple_dungeon",
                        "chests/jungle_temple",
                        "chests/abandoned_mineshaft",
                        "chests/bastion_treasure",
                        "chests/desert_pyramid",
                        "chests/end_city_treasure",
                        "chests/ruined_portal",
                        "chests/pillager_outpost",
                        "chests/nether_bridge",
                        "chests/stronghold_corridor",
                        "chests/stronghold_crossing",
                        "chests/stronghold_library",
                        "chests/woodland_mansion",
                        "chests/underwater_ruin_big",
                        "chests/underwater_ruin_small"})
                };
        // Chances 0.3, 0.2, 0.1 and rolls 3, 2, 1 go to the common, uncommon and rare fields in
        // that order, and they match the defaults in the codec.
        add("progression_loot", new ProgressionLootEnhancerModifier(conditions,0.3f,0.2f,0.1f,3,2,1));


    }

    // Chains a loot table id condition per chest into one combined condition
    public LootItemCondition getList(String[] chests)
    {
        // Starts null and is set only on the first chest, so the array must hold at least one id
        // or m_6409_ is called on null.
        LootItemCondition.Builder builder = null;
        for(String chest : chests)
        {
            if(builder==null)
                builder = LootTableIdCondition.builder(new ResourceLocation(chest));
            else
                builder = builder.m_7818_(LootTableIdCondition.builder(new ResourceLocation(chest)));
        }
        return builder.m_6409_();
    }


    public static class ProgressionLootEnhancerModifier extends LootModifier
    {
        /**
         * Memoized so the codec is built once, on the first get. Each field missing from the data
         * falls back to the default passed in start, so a modifier without rareRolls reads as 1.
         */
        public static final Supplier<Codec<ProgressionLootEnhancerModifier>> CODEC = Suppliers.memoize(()
                -> RecordCodecBuilder.create(inst -> codecStart(inst).and(ExtraCodecs.f_184349_.optionalFieldOf("commonChance", 0.3f).forGetter(m -> m.commonChance))
                        .and(ExtraCodecs.f_184349_.optionalFieldOf("uncommonChance", 0.2f).forGetter(m -> m.uncommonChance))
                .and(ExtraCodecs.f_184349_.optionalFieldOf("rareChance",0.1f).forGetter(m -> m.rareChance))
                .and(ExtraCodecs.f_144629_.optionalFieldOf("commonRolls",3).forGetter(m -> m.commonRolls))
                .and(ExtraCodecs.f_144629_.optionalFieldOf("uncommonRolls",2).forGetter(m -> m.uncommonRolls))
                .and(ExtraCodecs.f_144629_.optionalFieldOf("rareRolls",1).forGetter(m -> m.rareRolls))
                .apply(inst, ProgressionLootEnhancerModifier::new)));

        /**
         * Public, and read both by the codec getters when encoding and by
         * ProgressionLoot.getRandomRoll, which receives the whole modifier.
         */
        public float commonChance,uncommonChance,rareChance;
        public int commonRolls,uncommonRolls,rareRolls;

        public ProgressionLootEnhancerModifier(LootItemCondition[] conditionsIn, float commonChance,
                                                  float uncommonChance, float rareChance, int commonRolls, int uncommonRolls, int rareRolls)
        {
            super(conditionsIn);
            this.commonChance = commonChance;
            this.uncommonChance = uncommonChance;
            this.rareChance = rareChance;
            this.commonRolls = commonRolls;
            this.uncommonRolls = uncommonRolls;
            this.rareRolls = rareRolls;
        }

        @Override
        protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context)
        {
            // Extra stacks are added after the table's own loot, so nothing the chest rolled is
            // removed.
            generatedLoot.addAll(ProgressionLoot.getRandomRoll(this));
            return generatedLoot;
        }

        @Override
        public Codec<? extends IGlobalLootModifier> codec()
        {
            return CODEC.get();
        }
    }

}

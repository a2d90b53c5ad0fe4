/*
 * Builds the mod's Forge configuration spec and exposes each setting as a typed value handle that
 * other code reads through get(). The init block runs once, when the object is first accessed. It
 * walks one server builder through five pushed categories, defining each key with a default and an
 * allowed range. It then builds the spec and registers it as a COMMON config under a fixed file
 * name. A client builder is also built, but no keys are defined on it. Every push is matched by a
 * pop before the next category, so each key lands in its own TOML table.
 */
package tga.progression.config

import net.minecraftforge.common.ForgeConfigSpec
import net.minecraftforge.fml.ModLoadingContext
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.config.ModConfig

/**
 * Being a Kotlin object, its init block runs lazily on first access, so the spec is built and
 * registered only at that moment.
 */
@Mod.EventBusSubscriber
object ProgressionConfig {
    /**
     * Kotlin accepts these vars without initializers because init assigns every one of them before
     * the object is usable.
     */
    var SERVER_CONFIG: ForgeConfigSpec

    var CLIENT_CONFIG: ForgeConfigSpec

    /**
     * Field order here differs from definition order in init; the file layout follows the init
     * order and the category each key was pushed under, not this list.
     */
    var CHANGE_ENTITY_NAMES: ForgeConfigSpec.BooleanValue
    var GENERATE_ORE: ForgeConfigSpec.BooleanValue
    var DISABLE_BUCKETS_IN_OCEAN: ForgeConfigSpec.BooleanValue
    var BUCKET_SPAWN_MUD: ForgeConfigSpec.BooleanValue
    var ENTITY_XP_MODIFIER: ForgeConfigSpec.DoubleValue
    var CRITICAL_DAMAGE_MULTIPLIER: ForgeConfigSpec.DoubleValue
    var EXPLOSION_DAMAGE_MODIFIER: ForgeConfigSpec.DoubleValue
    var ARROW_DAMAGE_MODIFIER: ForgeConfigSpec.DoubleValue
    var STRIKE_DAMAGE_MODIFIER: ForgeConfigSpec.DoubleValue
    var MOB_HEALTH_MODIFIER: ForgeConfigSpec.DoubleValue
    var BASE_MOB_HEALTH_PER_LEVEL: ForgeConfigSpec.DoubleValue
    var ARROW_DAMAGE_PER_PRECISION: ForgeConfigSpec.DoubleValue
    var CRITICAL_CHANCE_PER_PRECISION: ForgeConfigSpec.DoubleValue
    var ATTACK_DAMAGE_PER_STRENGTH: ForgeConfigSpec.DoubleValue
    var MOVEMENT_SPEED_PER_DEXTERITY: ForgeConfigSpec.DoubleValue
    var DODGE_CHANCE_PER_DEXTERITY: ForgeConfigSpec.DoubleValue
    var ATTACK_SPEED_PER_PRECISION: ForgeConfigSpec.DoubleValue
    var BREAK_SPEED_PER_STRENGTH: ForgeConfigSpec.DoubleValue
    var HEALTH_PER_VITALITY: ForgeConfigSpec.DoubleValue
    var ARMOR_PER_TOUGHNESS: ForgeConfigSpec.DoubleValue
    var MC_LUCK_PER_LUCK: ForgeConfigSpec.DoubleValue
    /**
     * Integer caps on attribute points gained from special food, each limited to 0..500; luck
     * defaults to 100 and the other six to 20.
     */
    var MAX_FOOD_LUCK: ForgeConfigSpec.IntValue
    var MAX_FOOD_TOUGHNESS: ForgeConfigSpec.IntValue
    var MAX_FOOD_INTELLIGENCE: ForgeConfigSpec.IntValue
    var MAX_FOOD_STRENGTH: ForgeConfigSpec.IntValue
    var MAX_FOOD_PRECISION: ForgeConfigSpec.IntValue
    var MAX_FOOD_DEXTERITY: ForgeConfigSpec.IntValue
    var MAX_FOOD_VITALITY: ForgeConfigSpec.IntValue
    var MAX_LEVEL: ForgeConfigSpec.IntValue
    /**
     * Limited to 0..2 with a default of 2, so the file can lower the requirement but never raise
     * it above 2.
     */
    var COMMAND_PERMISSION_LEVEL: ForgeConfigSpec.IntValue

    /**
     * These three harvest levels accept -1 as their lower bound, unlike the other integer
     * settings, which start at 0 or 10.
     */
    var DARKWOOD_HARVEST_LEVEL: ForgeConfigSpec.IntValue
    var REDWOOD_HARVEST_LEVEL: ForgeConfigSpec.IntValue
    var LIGHTWOOD_HARVEST_LEVEL: ForgeConfigSpec.IntValue
    /**
     * Allowed range is 0.0..100.0 with a default of 0.5; the consuming code decides how the number
     * is read.
     */
    var ROD_GENERAL_DROP_CHANCE: ForgeConfigSpec.DoubleValue

    init {
        // Both builders are local, so only the built specs outlive init.
        val serverBuilder: ForgeConfigSpec.Builder = ForgeConfigSpec.Builder()
        val clientBuilder: ForgeConfigSpec.Builder = ForgeConfigSpec.Builder()

        // push opens the "general" table, so the next keys are stored as general.changeEntityNames
        // and so on. The category constants are const vals and are inlined at compile time, so
        // using them here, above their declaration, is fine.
        serverBuilder.comment("General settings").push(CATEGORY_GENERAL)
        CHANGE_ENTITY_NAMES = serverBuilder
                .comment("If entity level is displayed on the entity's nametag")
                .define("changeEntityNames", true)
        GENERATE_ORE = serverBuilder
                .comment("Generate custom ore in the world")
                .define("generateOre", true)
        DISABLE_BUCKETS_IN_OCEAN = serverBuilder
                .comment("Buckets cannot draw water from ocean and swamp biomes")
                .define("disableBucketsInOcean", false)
        BUCKET_SPAWN_MUD = serverBuilder
                .comment("Drawing water from a water source spawns mud")
                .define("bucketSpawnMud", false)
        MAX_LEVEL = serverBuilder
                .comment("Set max level (doesn't reset player levels)")
                .defineInRange("maxLevel", 100, 10, 1000)
        // A double in 0.01..5.0; with the default 1.5, a 10-damage critical hit deals 15.
        CRITICAL_DAMAGE_MULTIPLIER = serverBuilder
                .comment("Damage gets multiplied by this amount when performing a critical hit")
                .defineInRange("criticalDamageMultiplier", 1.5, 0.01, 5.0)
        serverBuilder.pop()

        // The mob table holds per-level scaling values that combat and spawn code reads for
        // leveled mobs.
        serverBuilder.comment("Mob settings").push(CATEGORY_MOB)
        ENTITY_XP_MODIFIER = serverBuilder
                .comment("Modifier that is applied to XP gain on entity kill")
                .defineInRange("entityXpModifier", 1.0, 0.0, 50.0)
        EXPLOSION_DAMAGE_MODIFIER = serverBuilder
                .comment("Additional explosion damage modifier per level")
                .defineInRange("explosionDamageModifier", 6.0, 0.0, 50.0)
        ARROW_DAMAGE_MODIFIER = serverBuilder
                .comment("Additional arrow damage modifier per mob level")
                .defineInRange("arrowDamageModifier", 4.0, 0.0, 50.0)
        STRIKE_DAMAGE_MODIFIER = serverBuilder
                .comment("Additional strike damage modifier per mob level")
                .defineInRange("strikeDamageModifier", 5.0, 0.0, 50.0)
        // Worked example: a mob with 20 health at level 10 and the default modifier 5.0 gets 20 *
        // (1.0 + 5.0 * 10 / 100.0) = 30.
        MOB_HEALTH_MODIFIER = serverBuilder
                .comment("Additional mob health modifier per level, formula: currentHealth * (1.0 + mobHealthModifier * level / 100.0)")
                .defineInRange("mobHealthModifier", 5.0, 0.0, 100.0)
        // With the default 1.0, a level-10 mob gains 1.0 * 10 = 10 health by this formula.
        BASE_MOB_HEALTH_PER_LEVEL = serverBuilder
                .comment("Additional mob health per level, formula: baseMobHealthPerLevel * level")
                .defineInRange("baseMobHealthPerLevel", 1.0, 0.0, 100.0)
        serverBuilder.pop()

        serverBuilder.comment("Attribute food settings").push(CATEGORY_ATTRIBUTE_FOOD)
        MAX_FOOD_LUCK = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodLuck", 100, 0, 500)
        MAX_FOOD_VITALITY = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodVitality", 20, 0, 500)
        MAX_FOOD_TOUGHNESS = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodToughness", 20, 0, 500)
        MAX_FOOD_DEXTERITY = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodDexterity", 20, 0, 500)
        MAX_FOOD_STRENGTH = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodStrength", 20, 0, 500)
        MAX_FOOD_INTELLIGENCE = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodIntelligence", 20, 0, 500)
        MAX_FOOD_PRECISION = serverBuilder
                .comment("Max amount of attribute points through special food")
                .defineInRange("maxFoodPrecision", 20, 0, 500)
        // Pushed under the attribute_food category, so this key is stored as
        // attribute_food.commandPermissionLevel, even though it is not a food cap.
        COMMAND_PERMISSION_LEVEL = serverBuilder
                .comment("The command permission level required to execute admin/cheat commands")
                .defineInRange("commandPermissionLevel", 2, 0, 2)
        serverBuilder.pop()

        // Every key in this table is a per-point factor that is multiplied by a player attribute
        // value, as each key's formula text states.
        serverBuilder.comment("Player attribute settings").push(CATEGORY_PLAYER)
        // Worked example: precision 10 times the default 0.75 gives 7.5.
        CRITICAL_CHANCE_PER_PRECISION = serverBuilder
                .comment("The chance that a player's strike is critical. Formula: precision * value")
                .defineInRange("criticalChancePerPrecision", 0.75, 0.0, 25.0)
        ARROW_DAMAGE_PER_PRECISION = serverBuilder
                .comment("The damage per level of precision added to arrow base damage. Formula: precision * value")
                .defineInRange("arrowDamagePerPrecision", 0.3, 0.0, 10.0)
        BREAK_SPEED_PER_STRENGTH = serverBuilder
                .comment("The break speed that is added when breaking a block. Formula strength * value")
                .defineInRange("breakSpeedPerStrength", 0.2, 0.0, 1.0)
        ATTACK_DAMAGE_PER_STRENGTH = serverBuilder
                .comment("The attack damage that is added to player minecraft attributes. Formula strength * value")
                .defineInRange("attackDamagePerStrength", 0.25, 0.0, 1.0)
        MC_LUCK_PER_LUCK = serverBuilder
                .comment("The luck that is added to player minecraft attributes. Formula luck * value")
                .defineInRange("mcLuckPerLuck", 1.0, 0.0, 100.0)
        ATTACK_SPEED_PER_PRECISION = serverBuilder
                .comment("The attack speed that is added to player minecraft attributes. Formula precision * value")
                .defineInRange("attackSpeedPerPrecision", 0.1, 0.0, 2.0)
        DODGE_CHANCE_PER_DEXTERITY = serverBuilder
                .comment("The dodge chance when the player is attacked. Formula dexterity * value")
                .defineInRange("dodgeChancePerDexterity", 0.75, 0.0, 10.0)
        // Worked example: dexterity 10 times the default 0.002 adds 0.02 movement speed.
        MOVEMENT_SPEED_PER_DEXTERITY = serverBuilder
                .comment("The movement speed that is added to the player for each point of dexterity. Formula dexterity * value")
                .defineInRange("movementSpeedPerDexterity", 0.002, 0.0, 0.5)
        ARMOR_PER_TOUGHNESS = serverBuilder
                .comment("The armor that is added to player minecraft attributes. Formula toughness * value")
                .defineInRange("armorPerToughness", 0.25, 0.0, 10.0)
        HEALTH_PER_VITALITY = serverBuilder
                .comment("The health that is added to player minecraft attributes. Formula vitality * value")
                .defineInRange("healthPerVitality", 0.25, 0.0, 10.0)
        serverBuilder.pop()

        // These settings control rod drops from the three custom wood blocks.
        serverBuilder.comment("Block settings").push(CATEGORY_BLOCK)
        DARKWOOD_HARVEST_LEVEL = serverBuilder
                .comment("Harvest level needed to drop rods from darkwood")
                .defineInRange("darkwoodHarvestLevel", 45, -1, 100)
        REDWOOD_HARVEST_LEVEL = serverBuilder
                .comment("Harvest level needed to drop rods from redwood")
                .defineInRange("redwoodHarvestLevel", 30, -1, 100)
        LIGHTWOOD_HARVEST_LEVEL = serverBuilder
                .comment("Harvest level needed to drop rods from lightwood")
                .defineInRange("lightwoodHarvestLevel", 15, -1, 100)
        ROD_GENERAL_DROP_CHANCE = serverBuilder
                .comment("Chance to drop custom rods")
                .defineInRange("rodGeneralDropChance", 0.5, 0.0, 100.0)
        // This pop closes the last category, so the builder is back at the root when build is
        // called.
        serverBuilder.pop()

        // build must come after every define; a key defined after this call would not be part of
        // the spec.
        SERVER_CONFIG = serverBuilder.build()
        // Built from a builder with no keys defined on it.
        CLIENT_CONFIG = clientBuilder.build()

        // Only the server spec is registered, and it uses the COMMON type, which Forge loads on
        // both the client and the server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SERVER_CONFIG, "tgaprogression-common.toml")
    }

    /**
     * Table names used by the push calls above.
     */
    const val CATEGORY_GENERAL = "general"
    const val CATEGORY_MOB = "mob"
    const val CATEGORY_PLAYER = "player"
    const val CATEGORY_ATTRIBUTE_FOOD = "attribute_food"
    const val CATEGORY_BLOCK = "block"
}

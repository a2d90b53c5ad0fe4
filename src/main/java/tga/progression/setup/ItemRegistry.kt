/*
 * Queues the mod's standalone items in a deferred register: four element orbs, nine food items
 * sharing one food definition, three rods in the armory group and four compendium items. Kotlin
 * runs the property initializers and the init block top to bottom when the object is first
 * accessed, so ITEMS must stay declared before every registerItem call. The entries become real
 * items only once ModSetup registers ITEMS on the mod event bus.
 */
package tga.progression.setup

import java.util.function.Supplier

import net.minecraft.world.food.FoodProperties
import net.minecraft.world.item.Item
import net.minecraftforge.registries.DeferredRegister
import net.minecraftforge.registries.ForgeRegistries
import net.minecraftforge.registries.RegistryObject

import tga.progression.Progression
import tga.progression.common.capability.adept.ElementType
import tga.progression.common.items.CompendiumItem
import tga.progression.common.items.OrbItem

object ItemRegistry {
	/**
	 * A second items register under the same mod id as BlockRegistry.ITEMS, so names registered
	 * here must not clash with block item names there.
	 */
	val ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Progression.MOD_ID)

    /**
     * Built once and shared by every food item below, so changing it changes all of them together.
     */
    private val specialFood = FoodProperties.Builder().m_38760_(8).m_38758_(1.0f).m_38767_()

	val MARS_ORB = registerItem("orb_mars") { OrbItem(ElementType.MARS) }
	val MERCURY_ORB = registerItem("orb_mercury") { OrbItem(ElementType.MERCURY) }
	val JUPITER_ORB = registerItem("orb_jupiter") { OrbItem(ElementType.JUPITER) }
	val VENUS_ORB = registerItem("orb_venus") { OrbItem(ElementType.VENUS) }

    /* FOOD */
	val YAMA_GRASS = registerItem("yama_grass") {
        // The nine food items have identical properties: default item group plus specialFood; only
        // the registry name tells them apart.
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val GINGO_BEAN = registerItem("gingo_bean") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val PSYNERGETIC_SHROOM = registerItem("psynergetic_shroom") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val SPEEDY_EGG = registerItem("speedy_egg") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val SHARP_ROCK = registerItem("sharp_rock") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val POWER_BREAD = registerItem("power_bread") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val HEARTY_APPLE = registerItem("hearty_apple") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val TOUGH_NUT = registerItem("tough_nut")  {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }
	val LUCKY_LEAF = registerItem("lucky_leaf") {
        Item(Item.Properties().m_41491_(Progression.defaultItemGroup).m_41489_(specialFood))
    }

	val REDWOOD_ROD = registerItem("redwood_rod") {
		// The rods carry no food or special behavior, only a placement in the armory group.
		Item(Item.Properties().m_41491_(Progression.armoryGroup))
	}
	val LIGHTWOOD_ROD = registerItem("lightwood_rod") {
		Item(Item.Properties().m_41491_(Progression.armoryGroup))
	}
	val DARKWOOD_ROD = registerItem("darkwood_rod") {
		Item(Item.Properties().m_41491_(Progression.armoryGroup))
	}

	/**
	 * The compendiums are queued but not kept in fields, so other code can reach them only by
	 * registry name, e.g. "compendium_mars".
	 */
	init {
		registerItem("compendium_mars") {
			CompendiumItem(ElementType.MARS)
		}
		registerItem("compendium_jupiter") {
			CompendiumItem(ElementType.JUPITER)
		}
		registerItem("compendium_mercury") {
			CompendiumItem(ElementType.MERCURY)
		}
		registerItem("compendium_venus") {
			CompendiumItem(ElementType.VENUS)
		}
	}

	/**
	 * Delegates straight to ITEMS.register; the supplier runs later, during item registration, not
	 * at this call.
	 */
	private fun <T: Item?> registerItem(name: String, item: Supplier<T>): RegistryObject<T> = ITEMS.register(name, item)
}

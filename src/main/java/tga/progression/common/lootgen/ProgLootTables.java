/*
 * Fills the blockTables and entityTables maps inherited from BaseLootTableProvider. Callers add
 * entries through the two put methods, since addTables adds none itself.
 */
package tga.progression.common.lootgen;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import tga.core.lootgen.BaseLootTableProvider;

public class ProgLootTables extends BaseLootTableProvider
{

	Logger logger = LogManager.getLogger();

	public ProgLootTables(DataGenerator dataGeneratorIn)
	{
		super(dataGeneratorIn);
	}

	@Override
	protected void addTables()
	{

	}

	public void putStandardLoot(Block block, BlockEntityType<?> blockEntityType)
	{
		ResourceLocation loc = ForgeRegistries.BLOCKS.getKey(block);
		// Blocks without a registry key are logged and skipped rather than added.
		if(loc==null)
		{
			logger.error("unable to putStandardLoot as not able to find block id");
			return;
		}
		// Only the tgaprogression namespace is dropped, so "tgaprogression:foo" yields "foo",
		// while a key from another namespace keeps its full form.
		String id = loc.toString().replace("tgaprogression:","");
		blockTables.put(block, createStandardTable(id,block,blockEntityType));
	}


	public void putEntityTable(EntityType<?> entity, LootTable.Builder table)
	{

		entityTables.put(entity.m_20677_(),table);

	}
}

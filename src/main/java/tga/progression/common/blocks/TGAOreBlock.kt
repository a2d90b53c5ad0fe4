/*
 * Defines an experience-dropping ore block whose hardness and blast resistance default to 3. It
 * drops items only when mined with the correct tool.
 */
package tga.progression.common.blocks

import net.minecraft.world.level.block.DropExperienceBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.material.Material

class TGAOreBlock(
    properties: BlockBehaviour.Properties = BlockBehaviour.Properties.of(Material.STONE),
    hardness: Float = 3.0F,
    resistance: Float = 3.0F
): DropExperienceBlock(properties.strength(hardness, resistance).requiresCorrectToolForDrops())

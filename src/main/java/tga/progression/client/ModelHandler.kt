/*
 * On client setup, this sets the render layer from RenderType.m_110463_ for each of the four
 * flower blocks. A new flower block needs its own line in init to get the same layer.
 */
package tga.progression.client

import net.minecraft.client.renderer.ItemBlockRenderTypes
import net.minecraft.client.renderer.RenderType
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.eventbus.api.SubscribeEvent
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent

import tga.progression.Progression
import tga.progression.setup.BlockRegistry

@Mod.EventBusSubscriber(modid = Progression.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = [Dist.CLIENT])
@OnlyIn(Dist.CLIENT)
object ModelHandler {


    @SubscribeEvent
    @JvmStatic
    fun init(event: FMLClientSetupEvent?){
        // BlockRegistry entries are filled before FMLClientSetupEvent fires, so get() returns the
        // registered block here.
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.JUPITER_FLOWER_BLOCK.get(), RenderType.m_110463_())
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.MARS_FLOWER_BLOCK.get(), RenderType.m_110463_())
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.MERCURY_FLOWER_BLOCK.get(), RenderType.m_110463_())
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.VENUS_FLOWER_BLOCK.get(), RenderType.m_110463_())
    }

}

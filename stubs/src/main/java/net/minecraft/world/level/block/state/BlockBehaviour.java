// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }

    /**
     * Only XZ here; Minecraft's enum also has NONE and XYZ.
     */
    public enum OffsetType { XZ }

    // The stand-in keeps no block properties: nothing reads them.
    public static class Properties {
        public static Properties of(Material material) { return new Properties(); }
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(); }
        public Properties sound(SoundType sound) { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties noCollission() { return this; }
        public Properties instabreak() { return this; }
        public Properties offsetType(OffsetType type) { return this; }
        public Properties lightLevel(ToIntFunction<BlockState> light) { return this; }
        public Properties requiresCorrectToolForDrops() { return this; }
    }
}

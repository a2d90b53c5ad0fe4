// Stand-in for Minecraft code that can't be had here: block properties and the behaviour a block may override.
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
    protected final Properties properties;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.block();
    }

    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }

    public enum OffsetType { NONE, XZ, XYZ }

    public static class Properties {
        Material material;
        MaterialColor materialColor;
        SoundType soundType = SoundType.STONE;
        float destroyTime;
        float explosionResistance;
        boolean hasCollision = true;
        boolean requiresCorrectToolForDrops;
        OffsetType offsetType = OffsetType.NONE;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        private Properties(Material material, MaterialColor materialColor) {
            this.material = material;
            this.materialColor = materialColor;
        }

        public static Properties of(Material material) { return new Properties(material, null); }

        public static Properties of(Material material, MaterialColor materialColor) { return new Properties(material, materialColor); }

        public static Properties m_60944_(Material material, MaterialColor materialColor) { return of(material, materialColor); }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60918_(SoundType soundType) { return sound(soundType); }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties strength(float strength) { return strength(strength, strength); }

        public Properties m_60978_(float strength) { return strength(strength); }

        public Properties noCollission() {
            this.hasCollision = false;
            return this;
        }

        public Properties instabreak() { return strength(0.0F); }

        public Properties offsetType(OffsetType offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }
    }
}

// Stand-in for the host (Minecraft 1.18.2): picks a sapling's tree feature and grows it in place.
package net.minecraft.world.level.block.grower;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public abstract class AbstractTreeGrower {
    /** getConfiguredFeature */
    @Nullable
    protected abstract Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random random, boolean hasFlowers);

    /** growTree: clears the sapling and places the feature; puts the sapling back if that fails */
    public boolean m_6334_(ServerLevel level, @Nullable ChunkGenerator generator, BlockPos pos, BlockState state, Random random) {
        // The stand-in has no flowers to look for, so hasFlowers is false.
        Holder<? extends ConfiguredFeature<?, ?>> holder = this.m_203525_(random, false);
        if (holder == null) {
            return false;
        }
        ConfiguredFeature<?, ?> feature = holder.m_203334_();
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 4);
        if (feature.m_65385_(level, generator, random, pos)) {
            return true;
        }
        level.m_7731_(pos, state, 4);
        return false;
    }
}

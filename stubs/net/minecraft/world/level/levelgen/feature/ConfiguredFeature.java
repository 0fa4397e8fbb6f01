// Stand-in for the host (Minecraft 1.18.2): a feature with its configuration.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

/** f_65377_ is feature, f_65378_ is config */
public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F f_65377_, FC f_65378_) {
    /** place */
    public boolean m_65385_(WorldGenLevel level, @Nullable ChunkGenerator generator, Random random, BlockPos pos) {
        return f_65377_.m_142674_(new FeaturePlaceContext<>(level, generator, random, pos, f_65378_));
    }
}

package com.zalvavia.deadlydinos.world.feature;

import com.zalvavia.deadlydinos.block.ModBlocks;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

/**
 * The three trees the mod's saplings grow: an oak-log trunk under a blob of the mod's leaves.
 * These fields call ModBlocks.*.get(), so this class must first be read after the blocks are
 * registered; the tree growers read it only when a sapling grows.
 */
public class ModConfigFeatures {

    // Trunk 5 to 7 blocks, leaves radius 2.
    public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> CONIFER = FeatureUtils.m_206488_("conifer", Feature.f_65760_,
            new TreeConfiguration.TreeConfigurationBuilder(
                    BlockStateProvider.m_191382_(Blocks.f_49999_),
                    new StraightTrunkPlacer(5, 2, 0),
                    BlockStateProvider.m_191382_(ModBlocks.CONIFERLEAVES.get()),
                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                    new TwoLayersFeatureSize(1, 0, 1)).m_68251_());

    // The tallest: trunk 7 to 10 blocks, leaves radius 2.
    public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> SEQUOIA = FeatureUtils.m_206488_("sequoia", Feature.f_65760_,
            new TreeConfiguration.TreeConfigurationBuilder(
                    BlockStateProvider.m_191382_(Blocks.f_49999_),
                    new StraightTrunkPlacer(7, 3, 0),
                    BlockStateProvider.m_191382_(ModBlocks.SEQUOIALEAVES.get()),
                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                    new TwoLayersFeatureSize(1, 0, 1)).m_68251_());

    // The smallest: trunk 4 to 6 blocks, leaves radius 2.
    public static final Holder<ConfiguredFeature<TreeConfiguration, ?>> YEW = FeatureUtils.m_206488_("yew", Feature.f_65760_,
            new TreeConfiguration.TreeConfigurationBuilder(
                    BlockStateProvider.m_191382_(Blocks.f_49999_),
                    new StraightTrunkPlacer(4, 2, 0),
                    BlockStateProvider.m_191382_(ModBlocks.YEWLEAVES.get()),
                    new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                    new TwoLayersFeatureSize(1, 0, 1)).m_68251_());
}

// Stand-in for the host (Minecraft 1.18.2): a tree's configuration: trunk and foliage providers and
// placers, dirt provider, minimum size (decorators are left out).
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.featuresize.FeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;

public class TreeConfiguration implements FeatureConfiguration {
    public final BlockStateProvider f_68185_; // trunkProvider
    public final TrunkPlacer f_68190_; // trunkPlacer
    public final BlockStateProvider f_161213_; // foliageProvider
    public final FoliagePlacer f_68189_; // foliagePlacer
    public final BlockStateProvider f_161212_; // dirtProvider
    public final FeatureSize f_68191_; // minimumSize
    public final boolean f_68193_; // ignoreVines
    public final boolean f_161215_; // forceDirt

    protected TreeConfiguration(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, BlockStateProvider dirtProvider, FeatureSize minimumSize, boolean ignoreVines, boolean forceDirt) {
        this.f_68185_ = trunkProvider;
        this.f_68190_ = trunkPlacer;
        this.f_161213_ = foliageProvider;
        this.f_68189_ = foliagePlacer;
        this.f_161212_ = dirtProvider;
        this.f_68191_ = minimumSize;
        this.f_68193_ = ignoreVines;
        this.f_161215_ = forceDirt;
    }

    public static class TreeConfigurationBuilder {
        public final BlockStateProvider f_68229_; // trunkProvider
        private final TrunkPlacer f_68232_; // trunkPlacer
        public final BlockStateProvider f_161249_; // foliageProvider
        private final FoliagePlacer f_68231_; // foliagePlacer
        /**
         * Unlike the game's builder, this one has no dirt(), ignoreVines() or forceDirt() setters,
         * so every built configuration keeps dirt as its dirt provider and both flags false.
         */
        private BlockStateProvider f_161251_; // dirtProvider
        private final FeatureSize f_68233_; // minimumSize
        private boolean f_68236_; // ignoreVines
        private boolean f_161252_; // forceDirt

        public TreeConfigurationBuilder(BlockStateProvider trunkProvider, TrunkPlacer trunkPlacer, BlockStateProvider foliageProvider, FoliagePlacer foliagePlacer, FeatureSize minimumSize) {
            this.f_68229_ = trunkProvider;
            this.f_68232_ = trunkPlacer;
            this.f_161249_ = foliageProvider;
            this.f_68231_ = foliagePlacer;
            this.f_161251_ = BlockStateProvider.m_191382_(Blocks.f_50493_);
            this.f_68233_ = minimumSize;
        }

        /** build */
        public TreeConfiguration m_68251_() {
            return new TreeConfiguration(f_68229_, f_68232_, f_161249_, f_68231_, f_161251_, f_68233_, f_68236_, f_161252_);
        }
    }
}

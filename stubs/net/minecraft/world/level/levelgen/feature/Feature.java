// Stand-in for the host (Minecraft 1.18.2): a feature (the codec the real constructor takes is left
// out).
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    /** TREE */
    public static final Feature<TreeConfiguration> f_65760_ = new TreeFeature();

    /** place */
    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}

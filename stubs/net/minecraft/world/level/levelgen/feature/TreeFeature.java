// Stand-in for the host (Minecraft 1.18.2): places a tree from its configuration: a straight trunk
// of the trunk placer's height from the trunk provider, topped by a blob of leaves of the foliage
// placer's radius and height from the foliage provider. Leaves go only where there is air.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class TreeFeature extends Feature<TreeConfiguration> {
    @Override
    public boolean m_142674_(FeaturePlaceContext<TreeConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        Random random = context.m_159776_();
        BlockPos origin = context.m_159777_();
        TreeConfiguration config = context.m_159778_();
        int height = config.f_68190_.m_70309_(random);
        for (int y = 0; y < height; y++) {
            if (!level.m_8055_(origin.m_142082_(0, y, 0)).m_60713_(Blocks.f_50016_)) {
                return false; // no room for the trunk
            }
        }
        int radius = config.f_68189_.m_5937_(random, height);
        int leafHeight = config.f_68189_.m_5969_(random, height, config);
        // The blob: from leafHeight layers below the top of the trunk up to the layer above it,
        // the two highest layers one narrower.
        for (int dy = -leafHeight; dy <= 0; dy++) {
            int r = dy >= -1 ? Math.max(radius - 1, 0) : radius;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    BlockPos pos = origin.m_142082_(dx, height + dy, dz);
                    if (level.m_8055_(pos).m_60713_(Blocks.f_50016_)) {
                        level.m_7731_(pos, config.f_161213_.m_7112_(random, pos), 19);
                    }
                }
            }
        }
        for (int y = 0; y < height; y++) {
            BlockPos pos = origin.m_142082_(0, y, 0);
            level.m_7731_(pos, config.f_68185_.m_7112_(random, pos), 19);
        }
        return true;
    }
}

// Stand-in for the host (Minecraft 1.18.2): a blob of leaves of a fixed height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.Random;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int f_68393_; // height

    public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height) {
        super(radius, offset);
        this.f_68393_ = height;
    }

    @Override
    public int m_5969_(Random random, int treeHeight, TreeConfiguration config) {
        return f_68393_;
    }
}

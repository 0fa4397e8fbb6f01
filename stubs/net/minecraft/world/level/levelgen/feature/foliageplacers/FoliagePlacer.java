// Stand-in for the host (Minecraft 1.18.2): a foliage shape's radius and height.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import java.util.Random;

import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;

public abstract class FoliagePlacer {
    protected final IntProvider f_68520_; // radius
    /**
     * Stored but never read here; the game applies the offset when placing foliage.
     */
    protected final IntProvider f_68521_; // offset

    public FoliagePlacer(IntProvider radius, IntProvider offset) {
        this.f_68520_ = radius;
        this.f_68521_ = offset;
    }

    /** foliageHeight */
    public abstract int m_5969_(Random random, int treeHeight, TreeConfiguration config);

    /** foliageRadius */
    public int m_5937_(Random random, int treeHeight) {
        return f_68520_.m_142270_(random);
    }
}

/*
 * Ties conifer growth to a single configured feature held in ModConfigFeatures, so the growing
 * logic inherited from AbstractTreeGrower works with that tree whenever it asks for one.
 */
package com.zalvavia.deadlydinos.world.feature.tree;

import com.zalvavia.deadlydinos.world.feature.ModConfigFeatures;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class ConiferTreeGrower extends AbstractTreeGrower {
    @Nullable
    @Override
    protected Holder<? extends ConfiguredFeature<?, ?>> m_203525_(Random pRandom, boolean pLargeHive) {
        // Neither the random source nor the boolean flag is read, so each call returns the same
        // shared holder.
        return ModConfigFeatures.CONIFER;
    }
}

/*
 * Widens the parent's block test by one block, Blocks.f_50093_. The inherited reach scan breaks
 * any block that passes the parent's tag test, and that block too.
 */
package com.zalvavia.deadlydinos.entity.ai;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * DestroyCropsGoal that also breaks the farmland under the crops.
 */
public class DestroyFarmGoal extends DestroyCropsGoal {

    public DestroyFarmGoal(Animal entity) {
        super(entity);
    }

    @Override
    protected boolean isTargetBlock(BlockState state) {
        return super.isTargetBlock(state) || state.m_60713_(Blocks.f_50093_);
    }
}

package com.zalvavia.deadlydinos.entity.ai;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * DestroyCropsGoal for water plants: seagrass, tall seagrass and kelp (its top and its stem).
 */
public class DestroyWaterPlantsGoal extends DestroyCropsGoal {

    public DestroyWaterPlantsGoal(Animal entity) {
        super(entity);
    }

    @Override
    protected boolean isTargetBlock(BlockState state) {
        return state.m_60713_(Blocks.f_50037_) ||
                state.m_60713_(Blocks.f_50038_) ||
                state.m_60713_(Blocks.f_50575_) ||
                state.m_60713_(Blocks.f_50576_);
    }
}

package com.zalvavia.deadlydinos.entity.ai;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Breaks the crops within reach of the entity, dropping them. DestroyWaterPlantsGoal and
 * DestroyFarmGoal keep this shape and change only isTargetBlock.
 */
public class DestroyCropsGoal extends Goal {

    protected final Animal entity;

    public DestroyCropsGoal(Animal entity) {
        this.entity = entity;
    }

    // Blocks this dino eats or tramples
    protected boolean isTargetBlock(BlockState state) {
        return state.m_204336_(BlockTags.f_13073_);
    }

    /**
     * Reach is the box from one block below to one above the entity's block position, two blocks
     * out on each side, so a crop and the farmland under it both count.
     */
    private Iterable<BlockPos> reach() {
        BlockPos pos = this.entity.m_142538_();
        return BlockPos.m_121940_(pos.m_142082_(-2, -1, -2), pos.m_142082_(2, 1, 2));
    }

    @Override
    public boolean m_8036_() {
        for (BlockPos pos : this.reach()) {
            if (this.isTargetBlock(this.entity.f_19853_.m_8055_(pos))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        for (BlockPos pos : this.reach()) {
            if (this.isTargetBlock(this.entity.f_19853_.m_8055_(pos))) {
                // The position may be a mutable one reused by the iterator, so a copy goes to the
                // level. true drops the block as an item.
                this.entity.f_19853_.m_46961_(pos.m_7949_(), true);
            }
        }
    }
}

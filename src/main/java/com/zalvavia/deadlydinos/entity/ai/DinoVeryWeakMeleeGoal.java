/*
 * Gives the dino the inherited melee goal plus block clearing: on each m_6739_ call it clears a
 * box in front of the dino, sized by the SMALL_DINO_BREAK_* config values, and then defers to the
 * parent's m_6739_ with the same arguments. Its checkState accepts a narrower set than the other
 * dino goals, 9 tags plus 19 blocks, and a call stops after 15 breaks. Cleared blocks become the
 * Blocks.f_50016_ state and drop their items in place.
 */
package com.zalvavia.deadlydinos.entity.ai;

import com.zalvavia.deadlydinos.config.DeadlyDinosCommonConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DinoVeryWeakMeleeGoal extends MeleeAttackGoal {

    // Blocks this dino is able to break through while attacking
    private boolean checkState(BlockState state) {

        // Any one match among the 9 tags and 19 blocks is enough. Blocks outside the list are left
        // in place and are not counted, so they never use up the 15-block cap.
        return state.m_204336_(BlockTags.f_13092_) ||
                state.m_204336_(BlockTags.f_13098_) ||
                state.m_204336_(BlockTags.f_13055_) ||
                state.m_204336_(BlockTags.f_13095_) ||
                state.m_204336_(BlockTags.f_13038_) ||
                state.m_204336_(BlockTags.f_13045_) ||
                state.m_204336_(BlockTags.f_13035_) ||
                state.m_204336_(BlockTags.f_13029_) ||
                state.m_204336_(BlockTags.f_13049_) ||
                state.m_60713_(Blocks.f_50493_) ||
                state.m_60713_(Blocks.f_50440_) ||
                state.m_60713_(Blocks.f_50185_) ||
                state.m_60713_(Blocks.f_50303_) ||
                state.m_60713_(Blocks.f_50304_) ||
                state.m_60713_(Blocks.f_50305_) ||
                state.m_60713_(Blocks.f_50306_) ||
                state.m_60713_(Blocks.f_50307_) ||
                state.m_60713_(Blocks.f_50361_) ||
                state.m_60713_(Blocks.f_50362_) ||
                state.m_60713_(Blocks.f_50363_) ||
                state.m_60713_(Blocks.f_50364_) ||
                state.m_60713_(Blocks.f_50365_) ||
                state.m_60713_(Blocks.f_50366_) ||
                state.m_60713_(Blocks.f_50367_) ||
                state.m_60713_(Blocks.f_50368_) ||
                state.m_60713_(Blocks.f_50369_) ||
                state.m_60713_(Blocks.f_50370_) ||
                state.m_60713_(Blocks.f_50371_);
    }

    public DinoVeryWeakMeleeGoal(Animal entity, double moveSpeed, boolean persistent) {
        super(entity, moveSpeed, persistent);
    }

    @Override
    protected void m_6739_ (LivingEntity entity, double distance) {
        // The box lies before the dino itself (f_25540_), not before the target it is given.
        Direction direction = this.f_25540_.m_6350_();
        // base sits one block out along the dino's facing from its m_142538_ position, so the
        // block at that position itself is never inside the box.
        BlockPos base = this.f_25540_.m_142538_().m_5484_(direction, 1);

        // Sizes are read from config on each call, so changes apply from the next call. A zero or
        // negative size makes its loop run no times, and nothing is broken.
        int width = DeadlyDinosCommonConfig.SMALL_DINO_BREAK_WIDTH.get();
        int height = DeadlyDinosCommonConfig.SMALL_DINO_BREAK_HEIGHT.get();
        int depth = DeadlyDinosCommonConfig.SMALL_DINO_BREAK_DEPTH.get();
        // Depth runs from base along the facing, height up from base, and width across the facing
        // (getClockWise) centred on base: width 3 covers one block to either side of it.
        BlockPos center = base.m_5484_(direction, depth / 2).m_142082_(0, height / 2, 0);
        int numBlocksBroken = 0;

        breaking:
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                for (int z = 0; z < depth; z++) {
                    BlockPos pos = center.m_5484_(direction.m_122427_(), x - width / 2).m_142082_(0, y - height / 2, 0).m_5484_(direction, z - depth / 2);
                    // The block is read, replaced and dropped through the passed entity's level,
                    // while the box position comes from f_25540_.
                    BlockState state = entity.f_19853_.m_8055_(pos);

                    if (checkState(state)) {

                        entity.f_19853_.m_46597_(pos, Blocks.f_50016_.m_49966_());
                        // The cast requires that level to be a ServerLevel; on any other level it
                        // throws.
                        List<ItemStack> drops = Block.m_49874_(state, (ServerLevel) entity.f_19853_, pos, null, entity, ItemStack.f_41583_);

                        for (ItemStack drop : drops) {
                            entity.f_19853_.m_7967_(new ItemEntity(entity.f_19853_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
                        }
                        entity.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 10);

                        numBlocksBroken++;
                        // With the loops ordered width, then height, then depth, a call cut short
                        // at 15 has taken the most negative width column first, bottom layer up,
                        // nearest block first.
                        if (numBlocksBroken >= 15) {
                            break breaking;
                        }
                    }
                }
            }
        }
        super.m_6739_(entity, distance);
    }
}

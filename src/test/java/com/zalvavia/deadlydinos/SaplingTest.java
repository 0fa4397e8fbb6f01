/*
 * Grows each of the three mod saplings once on a fresh level and checks that the result is a trunk
 * of Blocks.f_49999_ under at least one of that sapling's own leaves.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.deadlydinos.block.ModBlocks;

import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class SaplingTest {

    @Test
    void bonemealGrowsEachSaplingIntoATrunkUnderItsOwnLeaves() {
        Map<Block, Block> leavesOf = Map.of(ModBlocks.CONIFERSAPLING.get(), ModBlocks.CONIFERLEAVES.get(),
                ModBlocks.SEQUOIASAPLING.get(), ModBlocks.SEQUOIALEAVES.get(),
                ModBlocks.YEWSAPLING.get(), ModBlocks.YEWLEAVES.get());
        for (Map.Entry<Block, Block> sapling : leavesOf.entrySet()) {
            // A new level per sapling keeps one tree's blocks out of the next tree's counts.
            ServerLevel level = new ServerLevel();
            BlockPos pos = new BlockPos(0, 64, 0);
            // The block below is placed first, so the sapling sits on it when it grows.
            level.m_46597_(pos.m_7495_(), Blocks.f_50493_.m_49966_());
            BlockState state = sapling.getKey().m_49966_();
            level.m_46597_(pos, state);

            ((SaplingBlock) sapling.getKey()).m_7719_(level, new Random(), pos, state);

            assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_49999_));
            long leaves = level.blocks.values().stream().filter(s -> s.m_60713_(sapling.getValue())).count();
            assertTrue(leaves > 0);
            // Every stored block except one, the block placed under the sapling, must be trunk or
            // this sapling's leaves: 20 stored blocks means 19 split between the two.
            assertEquals(level.blocks.size() - 1, leaves + level.blocks.values().stream().filter(s -> s.m_60713_(Blocks.f_49999_)).count());
        }
    }
}

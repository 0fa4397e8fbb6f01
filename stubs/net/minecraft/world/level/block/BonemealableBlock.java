// Stand-in for the host (Minecraft 1.18.2): a block that bonemeal acts on.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    /** performBonemeal */
    void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state);
}

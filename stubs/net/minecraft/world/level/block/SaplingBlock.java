// Stand-in for the host (Minecraft 1.18.2 | Forge): a sapling; one bonemeal grows its tree through
// its grower (plain: no growth stage). Constructor public, as Forge makes it.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SaplingBlock extends BushBlock implements BonemealableBlock {
    /** treeGrower */
    private final AbstractTreeGrower f_55975_;

    public SaplingBlock(AbstractTreeGrower treeGrower, BlockBehaviour.Properties properties) {
        super(properties);
        this.f_55975_ = treeGrower;
    }

    /** advanceTree: the stand-in has no chunk generator, so null goes to the grower */
    public void m_55980_(ServerLevel level, BlockPos pos, BlockState state, Random random) {
        this.f_55975_.m_6334_(level, null, pos, state, random);
    }

    /** performBonemeal */
    @Override
    public void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        this.m_55980_(level, pos, state, random);
    }
}

// Stand-in for the host (Minecraft 1.18.2): an animal; spawns on grass.
package net.minecraft.world.entity.animal;

import java.util.Random;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    /** The real rule also asks for light; the plain one only for grass below. */
    public static boolean m_27577_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
    }

    /** Breeding food is not kept. */
    public InteractionResult m_6071_(Player player, InteractionHand hand) { return super.m_6071_(player, hand); }
}

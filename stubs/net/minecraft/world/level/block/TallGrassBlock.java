// Stand-in for the host (Minecraft 1.18.2 | Forge): a grass-like plant (constructor public, as
// Forge makes it).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class TallGrassBlock extends BushBlock {
    public TallGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}

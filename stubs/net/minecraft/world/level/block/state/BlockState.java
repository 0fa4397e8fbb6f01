// Stand-in for the host (Minecraft 1.18.2): a block's state (each block has the one default state).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** is(Block) */
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** is(TagKey): read from the tag data of BlockTags */
    public boolean m_204336_(TagKey<Block> tag) {
        return BlockTags.holds(tag, block);
    }

    @Override
    public String toString() {
        return block.toString();
    }
}

// Stand-in for the host (Minecraft 1.18.2): the item of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    @Override
    public String toString() {
        String name = block.toString();
        return name.startsWith("Block{minecraft:") ? name.substring(16, name.length() - 1) : super.toString();
    }
}

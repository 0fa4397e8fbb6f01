// Stand-in for the host (Minecraft 1.18.2): a block; its default state, its own BlockItem, and its
// drops (a broken block drops itself, air drops nothing).
package net.minecraft.world.level.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    private Item item;
    String id; // stand-in: set by Blocks for the vanilla blocks

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** defaultBlockState */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** asItem */
    @Override
    public Item m_5456_() {
        if (item == null) {
            item = new BlockItem(this, new Item.Properties());
        }
        return item;
    }

    /** getDrops */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        Block block = state.m_60734_();
        return block == Blocks.f_50016_ ? List.of() : List.of(new ItemStack(block));
    }

    @Override
    public String toString() {
        return "Block{" + (id != null ? "minecraft:" + id : getClass().getSimpleName()) + "}";
    }
}

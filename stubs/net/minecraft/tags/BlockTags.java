// Stand-in for the host (Minecraft 1.18.2): the block tags the code names, each with its id; the
// members are held here as data, for the vanilla blocks of this stand-in only.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BlockTags {
    public static final TagKey<Block> f_13089_ = create("wool");
    public static final TagKey<Block> f_13090_ = create("planks");
    public static final TagKey<Block> f_13092_ = create("wooden_buttons");
    public static final TagKey<Block> f_13095_ = create("wooden_doors");
    public static final TagKey<Block> f_13096_ = create("wooden_stairs");
    public static final TagKey<Block> f_13097_ = create("wooden_slabs");
    public static final TagKey<Block> f_13098_ = create("wooden_fences");
    public static final TagKey<Block> f_13106_ = create("logs");
    public static final TagKey<Block> f_13029_ = create("sand");
    public static final TagKey<Block> f_13035_ = create("leaves");
    public static final TagKey<Block> f_13038_ = create("beds");
    public static final TagKey<Block> f_13045_ = create("flower_pots");
    public static final TagKey<Block> f_13049_ = create("impermeable");
    public static final TagKey<Block> f_13055_ = create("fence_gates");
    public static final TagKey<Block> f_13061_ = create("base_stone_overworld");
    public static final TagKey<Block> f_13073_ = create("crops");

    // Stand-in data: the members among this stand-in's Blocks constants (a tag not named here has
    // none of them).
    private static final Map<TagKey<Block>, Set<Block>> MEMBERS = new HashMap<>();

    static {
        MEMBERS.put(f_13106_, Set.of(Blocks.f_49999_));
        MEMBERS.put(f_13029_, Set.of(Blocks.f_49992_));
        MEMBERS.put(f_13035_, Set.of(Blocks.f_50050_));
        MEMBERS.put(f_13049_, Set.of(Blocks.f_50058_));
        MEMBERS.put(f_13061_, Set.of(Blocks.f_50069_));
        MEMBERS.put(f_13073_, Set.of(Blocks.f_50092_, Blocks.f_50249_, Blocks.f_50250_, Blocks.f_50444_));
    }

    private BlockTags() {
    }

    private static TagKey<Block> create(String name) {
        return new TagKey<>(new ResourceLocation(name));
    }

    /** Stand-in: whether the block is in the tag (what BlockState.m_204336_ reads). */
    public static boolean holds(TagKey<Block> tag, Block block) {
        return MEMBERS.getOrDefault(tag, Set.of()).contains(block);
    }
}

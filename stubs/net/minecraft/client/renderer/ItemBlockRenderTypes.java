// Stand-in for the host (Minecraft 1.18.2 | Forge): each block's render layer. The vanilla map
// holds this stand-in's vanilla blocks; Forge's setRenderLayer keeps a check per block, which
// canRenderInLayer reads (getChunkRenderType stays vanilla, as in Forge).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    /** TYPE_BY_BLOCK */
    private static final Map<Block, RenderType> f_109275_ = new HashMap<>();
    private static final Map<Block, Predicate<RenderType>> blockRenderChecks = new HashMap<>();

    static {
        for (Block b : new Block[]{Blocks.f_50440_, Blocks.f_50185_}) {
            f_109275_.put(b, RenderType.m_110457_());
        }
        for (Block b : new Block[]{Blocks.f_50746_, Blocks.f_50058_, Blocks.f_50037_, Blocks.f_50038_, Blocks.f_50092_,
                Blocks.f_50249_, Blocks.f_50250_, Blocks.f_50444_, Blocks.f_50575_, Blocks.f_50576_}) {
            f_109275_.put(b, RenderType.m_110463_());
        }
        for (Block b : new Block[]{Blocks.f_50303_, Blocks.f_50304_, Blocks.f_50305_, Blocks.f_50306_, Blocks.f_50307_,
                Blocks.f_50361_, Blocks.f_50362_, Blocks.f_50363_, Blocks.f_50364_, Blocks.f_50365_, Blocks.f_50366_,
                Blocks.f_50367_, Blocks.f_50368_, Blocks.f_50369_, Blocks.f_50370_, Blocks.f_50371_}) {
            f_109275_.put(b, RenderType.m_110466_());
        }
    }

    /** getChunkRenderType: leaves solid (fast graphics), else the vanilla map, else solid */
    public static RenderType m_109282_(BlockState state) {
        Block block = state.m_60734_();
        if (block instanceof LeavesBlock) {
            return RenderType.m_110451_();
        }
        return f_109275_.getOrDefault(block, RenderType.m_110451_());
    }

    // Forge
    public static void setRenderLayer(Block block, RenderType type) {
        setRenderLayer(block, type::equals);
    }

    // Forge
    public static synchronized void setRenderLayer(Block block, Predicate<RenderType> predicate) {
        blockRenderChecks.put(block, predicate);
    }

    // Forge
    public static boolean canRenderInLayer(BlockState state, RenderType type) {
        Predicate<RenderType> check = blockRenderChecks.get(state.m_60734_());
        return check != null ? check.test(type) : m_109282_(state) == type;
    }
}

// Stand-in for the host (Minecraft 1.18.2 | Forge): each block's render layer. Forge's
// setRenderLayer keeps a check per block, which canRenderInLayer reads; a block without one is
// drawn on its chunk layer (solid here: the vanilla map of layers is left out).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ItemBlockRenderTypes {
    private static final Map<Block, Predicate<RenderType>> blockRenderChecks = new HashMap<>();

    /** getChunkRenderType */
    public static RenderType m_109282_(BlockState state) {
        return RenderType.m_110451_();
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

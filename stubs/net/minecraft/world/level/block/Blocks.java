// Stand-in for the host (Minecraft 1.18.2): the vanilla blocks the code names (plus a few to build
// with), each a plain constant with its id.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_49990_ = register("water", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50069_ = register("stone", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50440_ = register("grass_block", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50493_ = register("dirt", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50652_ = register("cobblestone", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_49992_ = register("sand", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_49999_ = register("oak_log", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50050_ = register("oak_leaves", new LeavesBlock(BlockBehaviour.Properties.of()));
    /**
     * The game makes the sapling a SaplingBlock, but here it is a plain Block, so it is not a
     * BonemealableBlock.
     */
    public static final Block f_50746_ = register("oak_sapling", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50058_ = register("glass", new GlassBlock(BlockBehaviour.Properties.of()));
    /**
     * The panes are plain Blocks here rather than the game's pane classes.
     */
    public static final Block f_50185_ = register("glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50303_ = register("white_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50304_ = register("orange_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50305_ = register("magenta_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50306_ = register("light_blue_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50307_ = register("yellow_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50361_ = register("lime_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50362_ = register("pink_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50363_ = register("gray_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50364_ = register("light_gray_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50365_ = register("cyan_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50366_ = register("purple_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50367_ = register("blue_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50368_ = register("brown_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50369_ = register("green_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50370_ = register("red_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50371_ = register("black_stained_glass_pane", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50037_ = register("seagrass", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50038_ = register("tall_seagrass", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50575_ = register("kelp", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50576_ = register("kelp_plant", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50093_ = register("farmland", new Block(BlockBehaviour.Properties.of()));
    /**
     * The crops here are plain Blocks rather than the game's crop blocks, so they have no age and
     * do not grow.
     */
    public static final Block f_50092_ = register("wheat", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50249_ = register("carrots", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50250_ = register("potatoes", new Block(BlockBehaviour.Properties.of()));
    public static final Block f_50444_ = register("beetroots", new Block(BlockBehaviour.Properties.of()));

    /**
     * Only the id is set; the game also adds the block to its registry.
     */
    private static Block register(String id, Block block) {
        block.id = id;
        return block;
    }
}

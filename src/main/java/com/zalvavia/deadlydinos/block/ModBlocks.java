/*
 * Declares the mod's blocks in one DeferredRegister under the deadlydinos namespace, which
 * DeadlyDinos hooks to the mod bus so the suppliers can build the blocks. Properties come from
 * just four vanilla sources: f_50058_ for the glass, f_50050_ for all leaves, f_50037_ for ZOSTER,
 * and f_50746_ for the saplings and the remaining plants. Each sapling gets a new grower object at
 * the moment its supplier runs, and the grower decides which tree it grows.
 */
package com.zalvavia.deadlydinos.block;

import com.zalvavia.deadlydinos.world.feature.tree.ConiferTreeGrower;
import com.zalvavia.deadlydinos.world.feature.tree.SequoiaTreeGrower;
import com.zalvavia.deadlydinos.world.feature.tree.YewTreeGrower;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.TallGrassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's twelve blocks. Each supplier runs when the block registry event fires on the mod bus;
 * get() on a RegistryObject throws before that.
 */
public class ModBlocks {

    /**
     * The register's namespace is joined to each name below to form the block id, so the first
     * entry becomes deadlydinos:rglass.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "deadlydinos");

    // Each block copies the properties of the vanilla block it is drawn and behaves like.
    public static final RegistryObject<Block> RGLASS = BLOCKS.register("rglass",
            () -> new GlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)));

    /**
     * The three leaves entries differ only by registry name; each supplier builds its own
     * LeavesBlock, so they are distinct blocks that share one set of copied properties.
     */
    public static final RegistryObject<Block> CONIFERLEAVES = BLOCKS.register("coniferleaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    public static final RegistryObject<Block> YEWLEAVES = BLOCKS.register("yewleaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));
    public static final RegistryObject<Block> SEQUOIALEAVES = BLOCKS.register("sequoialeaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50050_)));

    // A sapling grows the tree its grower names (see world.feature.ModConfigFeatures).
    public static final RegistryObject<Block> CONIFERSAPLING = BLOCKS.register("conifersapling",
            () -> new SaplingBlock(new ConiferTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * The YewTreeGrower is created inside the supplier, so it exists only once the block itself is
     * built.
     */
    public static final RegistryObject<Block> YEWSAPLING = BLOCKS.register("yewsapling",
            () -> new SaplingBlock(new YewTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    public static final RegistryObject<Block> SEQUOIASAPLING = BLOCKS.register("sequoiasapling",
            () -> new SaplingBlock(new SequoiaTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));

    // Plants: ZOSTER copies seagrass, the rest copy the oak sapling.
    public static final RegistryObject<Block> COOKSONIA = BLOCKS.register("cooksonia",
            () -> new TallGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * CYCAS, CYPERUS, COOKSONIA and CYCADS are built identically, so only their registry id tells
     * them apart.
     */
    public static final RegistryObject<Block> CYCAS = BLOCKS.register("cycas",
            () -> new TallGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    public static final RegistryObject<Block> CYPERUS = BLOCKS.register("cyperus",
            () -> new TallGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
    /**
     * It is the same TallGrassBlock class as its neighbours, so anything the class itself fixes,
     * rather than the copied properties, is unchanged.
     */
    public static final RegistryObject<Block> ZOSTER = BLOCKS.register("zoster",
            () -> new TallGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50037_)));
    public static final RegistryObject<Block> CYCADS = BLOCKS.register("cycads",
            () -> new TallGrassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50746_)));
}

/*
 * Places a fixed set of blocks around (0, 64, 0), some within reach and three just beyond it,
 * spawns an eater there and ticks it once. Blocks in the eater's set that lie within reach must
 * become Blocks.f_50016_; all others, and every block out of reach, must stay. Each block type
 * appears once in IN_REACH, so the item-entity count must equal the eaten set's size.
 */
package com.zalvavia.deadlydinos.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zalvavia.deadlydinos.Loaded;

import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** The plant eaters break the plants their goals name within reach, and nothing else. */
class PlantEatersTest {

    /**
     * The blocks compared against; only these are placed.
     */
    private static final Block WHEAT = Blocks.f_50092_, CARROTS = Blocks.f_50249_, FARMLAND = Blocks.f_50093_,
            SEAGRASS = Blocks.f_50037_, TALL_SEAGRASS = Blocks.f_50038_, KELP = Blocks.f_50575_, KELP_PLANT = Blocks.f_50576_;

    /** Around the creature's block (0, 64, 0): reach is two blocks out on each side and one up or down. */
    private static final Map<BlockPos, Block> IN_REACH = Map.of(
            new BlockPos(1, 64, 0), WHEAT, new BlockPos(-2, 65, 2), CARROTS, new BlockPos(0, 63, 1), FARMLAND,
            new BlockPos(2, 63, -2), SEAGRASS, new BlockPos(-1, 64, -1), TALL_SEAGRASS, new BlockPos(0, 65, -2), KELP,
            new BlockPos(-2, 63, 0), KELP_PLANT, new BlockPos(1, 65, 1), Blocks.f_50652_);
    /**
     * Each lies one step past reach: x 3 and z -3 are three blocks out, y 62 is two below, so a
     * wider reach would break them for the eater that eats that block.
     */
    private static final Map<BlockPos, Block> OUT_OF_REACH = Map.of(
            new BlockPos(3, 64, 0), WHEAT, new BlockPos(0, 64, -3), SEAGRASS, new BlockPos(0, 62, 0), FARMLAND);

    /**
     * Each eater is paired with the blocks its goal breaks; the last IN_REACH entry,
     * Blocks.f_50652_, is in no set, so every eater must leave it.
     */
    static Stream<Arguments> eaters() {
        return Stream.of(
                Arguments.of("anky", Set.of(WHEAT, CARROTS)),                              // DestroyCropsGoal
                Arguments.of("para", Set.of(SEAGRASS, TALL_SEAGRASS, KELP, KELP_PLANT)),   // DestroyWaterPlantsGoal
                Arguments.of("cropsnail", Set.of(WHEAT, CARROTS, FARMLAND)));              // DestroyFarmGoal
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("eaters")
    void eaterBreaksItsPlantsWithinReachAndNothingElse(String name, Set<Block> eaten) {
        ServerLevel level = new ServerLevel();
        // Both maps are placed before the spawn so the first tick sees every block.
        IN_REACH.forEach((pos, block) -> level.m_46597_(pos, block.m_49966_()));
        OUT_OF_REACH.forEach((pos, block) -> level.m_46597_(pos, block.m_49966_()));
        EntityType<?> type = Loaded.types().stream().filter(t -> Loaded.name(t).equals(name)).findFirst().orElseThrow();
        // A single tick must be enough to clear every eaten block within reach.
        Loaded.spawn(level, type, 0.5, 64, 0.5).m_8119_();

        // The failure message names the block, since each block type sits at one position only.
        IN_REACH.forEach((pos, block) -> assertEquals(eaten.contains(block) ? Blocks.f_50016_ : block,
                level.m_8055_(pos).m_60734_(), block::toString));
        OUT_OF_REACH.forEach((pos, block) -> assertEquals(block, level.m_8055_(pos).m_60734_(), pos::toString));
        // For example, para breaks its four water plants and must leave exactly four item
        // entities.
        assertEquals(eaten.size(), level.entities.stream().filter(e -> e instanceof ItemEntity).count(), "one drop a plant");
    }
}

package com.zalvavia.deadlydinos.entity.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.HashMultiset;
import com.zalvavia.deadlydinos.Loaded;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * The biting goals clear their blocks in the box before the creature, drop them, stop at their
 * cap, then bite. The creature stands at block (0, 64, 0) facing north, the player before it
 * facing south, so the box starts at the player's block.
 */
class MeleeGoalsTest {

    private static final Path CONFIG = Loaded.CONFIG_DIR.resolve("deadlydinos-common.toml");
    private static final Block DIRT = Blocks.f_50493_, LEAVES = Blocks.f_50050_, COBBLE = Blocks.f_50652_,
            STONE = Blocks.f_50069_, LOG = Blocks.f_49999_;

    /** The block {@code forward} ahead of the creature, {@code right} to its right, {@code up} above. */
    private static BlockPos at(int forward, int right, int up) {
        return new BlockPos(right, 64 + up, -forward);
    }

    /**
     * The creature faces the spot of the player among the given blocks and ticks once with nobody
     * near; then the player joins, hurts it and it ticks once more: its goals take the player
     * as target (HurtByTargetGoal ignores a hit at tick count 0) and its melee goal runs once.
     */
    private static Player bitten(String name, Map<BlockPos, Block> blocks) {
        ServerLevel level = new ServerLevel();
        blocks.forEach((pos, block) -> level.m_46597_(pos, block.m_49966_()));
        EntityType<?> type = Loaded.types().stream().filter(t -> Loaded.name(t).equals(name)).findFirst().orElseThrow();
        Mob creature = (Mob) Loaded.spawn(level, type, 0.5, 64, 0.5);
        creature.m_146922_(180);
        creature.m_8119_();
        Player player = new Player(level, at(1, 0, -1), 0);
        level.m_7967_(player);
        creature.m_6469_(DamageSource.m_19344_(player), 1);
        creature.m_8119_();
        assertTrue(player.m_21223_() < player.m_21233_(), "the bite lands");
        return player;
    }

    private static List<Item> drops(Player player) {
        return player.f_19853_.entities.stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    static Stream<Arguments> goals() {
        return Stream.of(
                // creature (goal), default box size, blocks it breaks, blocks of its box it leaves
                Arguments.of("rex", 3, List.of(DIRT, LEAVES, STONE), List.of(COBBLE)),      // DinoMeleeGoal
                Arguments.of("anky", 3, List.of(DIRT, LEAVES, STONE), List.of(COBBLE)),     // DinoExtremeMeleeGoal
                Arguments.of("carno", 2, List.of(DIRT, LEAVES, LOG), List.of(COBBLE, STONE)), // DinoWeakMeleeGoal
                Arguments.of("austro", 2, List.of(DIRT, LEAVES), List.of(COBBLE, LOG)));     // DinoVeryWeakMeleeGoal
    }

    @ParameterizedTest(name = "{0}")
    @MethodSource("goals")
    void biteClearsItsBlocksInTheBoxBeforeTheCreatureAndDropsThem(String name, int size, List<Block> breaks, List<Block> keeps) {
        int left = -(size / 2), right = size - 1 - size / 2;
        List<BlockPos> inside = new ArrayList<>(List.of(at(size, right, size - 1), at(1, 0, 0), at(1, left, 0),
                at(1, 0, 1), at(2, 0, 0), at(2, left, 1)));
        List<BlockPos> outside = List.of(at(size + 1, 0, 0), at(1, 0, size), at(1, right + 1, 0), at(1, left - 1, 0),
                at(0, 0, 0), at(-1, 0, 0), at(1, 0, -1));
        List<Block> broken = new ArrayList<>(breaks);
        broken.add(0, DIRT); // the far corner of the box
        Map<BlockPos, Block> blocks = new HashMap<>();
        outside.forEach(pos -> blocks.put(pos, DIRT));
        Stream.concat(broken.stream(), keeps.stream()).forEach(block -> blocks.put(inside.remove(0), block));

        Player player = bitten(name, blocks);

        blocks.forEach((pos, block) -> assertEquals(broken.contains(block) && !outside.contains(pos) ? Blocks.f_50016_ : block,
                player.f_19853_.m_8055_(pos).m_60734_(), pos::toString));
        assertEquals(HashMultiset.create(broken.stream().map(Block::m_5456_).toList()), HashMultiset.create(drops(player)));
    }

    @ParameterizedTest(name = "{0} in a box of {1}")
    @CsvSource({"rex, 5, 25", "carno, 5, 25", "austro, 5, 15", "rex, 0, 0", "carno, 0, 0", "austro, 0, 0"})
    void aConfiguredBoxBreaksUpToTheCapAndNothingAtSizeZero(String name, int size, int cap) throws IOException {
        StringBuilder toml = new StringBuilder();
        for (String key : List.of("BIG", "SMALL")) {
            for (String axis : List.of("WIDTH", "HEIGHT", "DEPTH")) {
                toml.append(key).append("_DINO_BREAK_").append(axis).append(" = ").append(size).append('\n');
            }
        }
        Files.writeString(CONFIG, toml);
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, Loaded.CONFIG_DIR);
        Map<BlockPos, Block> blocks = new HashMap<>();
        for (BlockPos pos : BlockPos.m_121940_(at(1, -2, 0), at(5, 2, 4))) {
            blocks.put(pos, DIRT);
        }

        Player player = bitten(name, blocks);

        assertEquals(125 - cap, player.f_19853_.blocks.size());
        assertEquals(cap, drops(player).size());
    }

    @AfterEach
    void defaults() throws IOException {
        Files.deleteIfExists(CONFIG);
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, Loaded.CONFIG_DIR);
    }
}

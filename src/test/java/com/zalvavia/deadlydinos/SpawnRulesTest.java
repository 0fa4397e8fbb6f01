/*
 * Checks each loaded entity type's spawn placement. The five types in the unlisted set must have
 * NO_RESTRICTIONS. Every other type must be ON_GROUND with the MOTION_BLOCKING_NO_LEAVES
 * heightmap, and its predicate must accept a natural spawn above the block at x 0 and reject one
 * above the block at x 4. The number of ground-ruled types is pinned at 25.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.deadlydinos.entity.EntityTypes;

import java.util.Random;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;

import org.junit.jupiter.api.Test;

class SpawnRulesTest {

    @Test
    void listedTypesSpawnOnGrassUnderTheCanopyAndTheRestHaveNoRule() {
        // Only these five types may lack a placement rule; every other loaded type counts toward
        // the 25 below.
        Set<EntityType<?>> unlisted = Set.of(EntityTypes.SPINO_ENTITY.get(), EntityTypes.DEINOCH_ENTITY.get(),
                EntityTypes.CAR_ENTITY.get(), EntityTypes.CARSIDE_ENTITY.get(), EntityTypes.CARFLIPPED_ENTITY.get());
        ServerLevel level = new ServerLevel();
        // Two different blocks at y 63, so the predicate must tell them apart rather than only
        // look for solid ground beneath y 64.
        level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50440_.m_49966_());
        level.m_46597_(new BlockPos(4, 63, 0), Blocks.f_50069_.m_49966_());
        int listed = 0;
        for (EntityType<?> type : Loaded.types()) {
            if (unlisted.contains(type)) {
                // Loaded.name(type) is the failure message, so a failing assertion names the type.
                assertEquals(SpawnPlacements.Type.NO_RESTRICTIONS, SpawnPlacements.m_21752_(type), Loaded.name(type));
                continue;
            }
            listed++;
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(type), Loaded.name(type));
            assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.m_21765_(type), Loaded.name(type));
            assertTrue(SpawnPlacements.m_21759_(type, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), new Random()), Loaded.name(type));
            assertFalse(SpawnPlacements.m_21759_(type, level, MobSpawnType.NATURAL, new BlockPos(4, 64, 0), new Random()), Loaded.name(type));
        }
        // The 25 listed here plus the five unlisted make up the 30 types StartTest expects.
        assertEquals(25, listed);
    }
}

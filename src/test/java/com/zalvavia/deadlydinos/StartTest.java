/*
 * Loads the mod once through Loaded and checks that registration, config reading and the mod-bus
 * handlers all took effect, counting 30 entity types and 12 blocks.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.deadlydinos.block.ModBlocks;
import com.zalvavia.deadlydinos.config.DeadlyDinosCommonConfig;
import com.zalvavia.deadlydinos.entity.EntityTypes;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void loadingRegistersTypesBlocksAndConfigAndRunsTheModBusHandlers() {
        List<EntityType<?>> types = Loaded.types();
        assertEquals(30, types.size());
        // assertSame rather than assertEquals: the holder and the registry lookup by id must give
        // the very same instance.
        assertSame(EntityTypes.CARFLIPPED_ENTITY.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("deadlydinos", "carflipped")));
        // Counts block keys whose namespace part matches "deadlydinos", so blocks of other
        // namespaces are ignored.
        assertEquals(12, ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.m_135827_().equals("deadlydinos")).count());
        assertSame(ModBlocks.RGLASS.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("deadlydinos", "rglass")));
        // The common config was registered and read: before that, get() throws.
        assertEquals(3, DeadlyDinosCommonConfig.BIG_DINO_BREAK_WIDTH.get());
        // DeadlyDinosEvent's attribute handler ran to its end on the mod bus.
        assertTrue(ForgeHooks.getAttributesView().keySet().containsAll(types));
        // One type's placement stands in for all of them here; SpawnRulesTest checks every type.
        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(EntityTypes.AVA_ENTITY.get()));
    }
}

/*
 * Checks client wiring: each mod entity type maps to a GeoEntityRenderer and model named after its
 * entity class, and each block in the deadlydinos namespace passes one layer check and fails the
 * other.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class ClientTest {

    @Test
    void eachTypeIsDrawnByItsOwnRendererAndModelAndTheBlocksAreCutout() {
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : Loaded.types()) {
            // The name is the entity's simple class name with "Entity" removed: SpinoEntity gives
            // Spino, so SpinoRender and SpinoModel are expected.
            String name = type.m_20615_(level).getClass().getSimpleName().replace("Entity", "");
            GeoEntityRenderer<?> renderer = (GeoEntityRenderer<?>) renderers.get(type);
            assertEquals(name + "Render", renderer.getClass().getSimpleName());
            assertEquals(name + "Model", renderer.getGeoModelProvider().getClass().getSimpleName());
        }

        int blocks = 0;
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            // m_135827_ of the registry key is compared with the mod's namespace, so vanilla
            // blocks and blocks from other mods are skipped.
            if (ForgeRegistries.BLOCKS.getKey(block).m_135827_().equals("deadlydinos")) {
                blocks++;
                assertTrue(ItemBlockRenderTypes.canRenderInLayer(block.m_49966_(), RenderType.m_110463_()));
                assertFalse(ItemBlockRenderTypes.canRenderInLayer(block.m_49966_(), RenderType.m_110451_()));
            }
        }
        // Exactly 12 mod blocks must be found, so adding or removing a block means updating this
        // count.
        assertEquals(12, blocks);
    }
}

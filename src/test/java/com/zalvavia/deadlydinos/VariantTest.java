/*
 * For each loaded type, builds the renderers and finds its geo model class; a model with no nested
 * class is skipped, otherwise its first nested class is read as the variant enum. The mob's spawn
 * call runs twelve times, and the drawn variant is read by reflection, checked to lie in [0, enum
 * size), copied through a save tag into a fresh mob and matched against the texture the renderer
 * gives. Exactly 23 types must have variants.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

class VariantTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void aSpawnedVariantStaysBelowTheModelCountSavesLoadsAndPicksTheTexture() throws ReflectiveOperationException {
        // One renderer map serves every type; the cast at the next use assumes each renderer is a
        // GeoEntityRenderer.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        ServerLevel level = new ServerLevel();
        int withVariants = 0;
        for (EntityType<?> type : Loaded.types()) {
            Mob mob = (Mob) type.m_20615_(level);
            Class<?> modelClass = ((GeoEntityRenderer<?>) renderers.get(type)).getGeoModelProvider().getClass();
            Class<?>[] nested = modelClass.getDeclaredClasses();
            // Types whose model declares no nested class have no variants and do not count toward
            // the 23.
            if (nested.length == 0) {
                continue;
            }
            withVariants++;
            Object[] variants = nested[0].getEnumConstants();
            // getMethod finds only public methods, so getVariant and setVariant must be public on
            // the mob class or a superclass.
            Method getVariant = mob.getClass().getMethod("getVariant");
            Method setVariant = mob.getClass().getMethod("setVariant", int.class);
            EntityRenderer renderer = renderers.get(type);
            // Twelve draws on the same mob; any draw outside the enum range fails with the drawn
            // value in the message.
            for (int spawn = 0; spawn < 12; spawn++) {
                mob.m_6518_(level, level.m_6436_(BlockPos.f_121853_), MobSpawnType.NATURAL, null, null);
                int variant = (int) getVariant.invoke(mob);
                assertTrue(variant >= 0 && variant < variants.length, Loaded.name(type) + " drew " + variant);

                Mob loaded = (Mob) type.m_20615_(level);
                // Saves the mob into a new CompoundTag and loads it into a fresh mob, so the
                // variant must survive the round trip.
                loaded.m_20258_(mob.m_20240_(new CompoundTag()));
                assertEquals(variant, getVariant.invoke(loaded), Loaded.name(type));
                // The variant indexes the enum constants: variant 2 picks the third constant,
                // whose public resourceLocation field is the texture expected.
                Object expected = nested[0].getField("resourceLocation").get(variants[variant]);
                assertEquals(expected, renderer.m_5478_(loaded), Loaded.name(type));
            }
            // A tag without "Variant" leaves the variant as it was.
            setVariant.invoke(mob, variants.length - 1);
            mob.m_20258_(new CompoundTag());
            assertEquals(variants.length - 1, getVariant.invoke(mob), Loaded.name(type));
        }
        assertEquals(23, withVariants);
    }
}

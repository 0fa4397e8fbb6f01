/*
 * Tells GeckoLib where the Theri geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Theri is
 * drawn with the single texture theri.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.TheriEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TheriModel extends AnimatedGeoModel<TheriEntity> {

    @Override
    public ResourceLocation getModelLocation(TheriEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/theri.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TheriEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/theri/theri.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TheriEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/theri.animation.json");
    }
}

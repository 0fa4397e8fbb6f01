/*
 * Tells GeckoLib where the Deinon geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Deinon is
 * drawn with the single texture deinon.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.DeinonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DeinonModel extends AnimatedGeoModel<DeinonEntity> {

    @Override
    public ResourceLocation getModelLocation(DeinonEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/deinon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DeinonEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/deinon/deinon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DeinonEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/deinon.animation.json");
    }
}

/*
 * Tells GeckoLib where the Mahakala geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Mahakala is
 * drawn with the single texture mahakala.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.MahakalaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MahakalaModel extends AnimatedGeoModel<MahakalaEntity> {

    @Override
    public ResourceLocation getModelLocation(MahakalaEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/mahakala.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MahakalaEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/mahakala/mahakala.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(MahakalaEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/mahakala.animation.json");
    }
}

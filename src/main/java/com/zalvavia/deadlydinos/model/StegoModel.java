/*
 * Tells GeckoLib where the Stego geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Stego is
 * drawn with the single texture stego.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.StegoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class StegoModel extends AnimatedGeoModel<StegoEntity> {

    @Override
    public ResourceLocation getModelLocation(StegoEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/stego.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(StegoEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/stego/stego.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(StegoEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/stego.animation.json");
    }
}

/*
 * Tells GeckoLib where the Tarbo geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Tarbo is
 * drawn with the single texture tarbo.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.TarboEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TarboModel extends AnimatedGeoModel<TarboEntity> {

    @Override
    public ResourceLocation getModelLocation(TarboEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/tarbo.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TarboEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/tarbo/tarbo.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TarboEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/tarbo.animation.json");
    }
}

/*
 * Tells GeckoLib where the Utah geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Utah is drawn
 * with the single texture utah.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.UtahEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class UtahModel extends AnimatedGeoModel<UtahEntity> {

    @Override
    public ResourceLocation getModelLocation(UtahEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/utah.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(UtahEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/utah/utah.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(UtahEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/utah.animation.json");
    }
}

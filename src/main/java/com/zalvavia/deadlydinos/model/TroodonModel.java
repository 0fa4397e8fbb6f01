/*
 * Tells GeckoLib where the Troodon geometry, animation and texture files are in the deadlydinos
 * namespace. All three paths are fixed and the entity argument is not read, so every Troodon is
 * drawn with the single texture troodon.png whatever its state.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.TroodonEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TroodonModel extends AnimatedGeoModel<TroodonEntity> {

    @Override
    public ResourceLocation getModelLocation(TroodonEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/troodon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TroodonEntity entity) {
        return new ResourceLocation("deadlydinos", "textures/entity/troodon/troodon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TroodonEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/troodon.animation.json");
    }
}

/*
 * Binds CarFlippedEntity to GeckoLib's GeoEntityRenderer with one new CarFlippedModel, then sets
 * the inherited field f_114477_ to 1.0F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CarFlippedEntity;
import com.zalvavia.deadlydinos.model.CarFlippedModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CarFlippedRender extends GeoEntityRenderer<CarFlippedEntity> {

    public CarFlippedRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarFlippedModel());
        this.f_114477_ = 1.0F;
    }
}

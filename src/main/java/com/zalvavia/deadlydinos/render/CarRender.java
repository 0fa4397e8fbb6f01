/*
 * Binds CarEntity to GeckoLib's GeoEntityRenderer with a new CarModel, then sets the inherited
 * field f_114477_ to 1.0F after the super constructor runs.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CarEntity;
import com.zalvavia.deadlydinos.model.CarModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CarRender extends GeoEntityRenderer<CarEntity> {

    public CarRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarModel());
        this.f_114477_ = 1.0F;
    }
}

/*
 * Binds CarSideEntity to GeckoLib's GeoEntityRenderer with a new CarSideModel, then sets the
 * inherited field f_114477_ to 0.75F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CarSideEntity;
import com.zalvavia.deadlydinos.model.CarSideModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CarSideRender extends GeoEntityRenderer<CarSideEntity> {

    public CarSideRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarSideModel());
        this.f_114477_ = 0.75F;
    }
}

/*
 * Binds CarnoEntity to GeckoLib's GeoEntityRenderer with a new CarnoModel, then sets the inherited
 * field f_114477_ to 1.0F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CarnoEntity;
import com.zalvavia.deadlydinos.model.CarnoModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CarnoRender extends GeoEntityRenderer<CarnoEntity> {

    public CarnoRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CarnoModel());
        this.f_114477_ = 1.0F;
    }
}

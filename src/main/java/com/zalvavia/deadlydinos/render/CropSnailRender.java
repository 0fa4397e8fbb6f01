/*
 * Binds CropSnailEntity to GeckoLib's GeoEntityRenderer with one new CropSnailModel, then sets the
 * inherited field f_114477_ to 0.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CropSnailEntity;
import com.zalvavia.deadlydinos.model.CropSnailModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CropSnailRender extends GeoEntityRenderer<CropSnailEntity> {

    public CropSnailRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CropSnailModel());
        this.f_114477_ = 0.25F;
    }
}

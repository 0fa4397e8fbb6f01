/*
 * Binds MahakalaEntity to GeckoLib's GeoEntityRenderer with one new MahakalaModel, then sets the
 * inherited field f_114477_ to 0.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.MahakalaEntity;
import com.zalvavia.deadlydinos.model.MahakalaModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MahakalaRender extends GeoEntityRenderer<MahakalaEntity> {

    public MahakalaRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MahakalaModel());
        this.f_114477_ = 0.25F;
    }
}

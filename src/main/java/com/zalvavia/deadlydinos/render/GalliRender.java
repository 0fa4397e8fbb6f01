/*
 * Binds GalliEntity to GeckoLib's GeoEntityRenderer with a new GalliModel, then sets the inherited
 * field f_114477_ to 0.6F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.GalliEntity;
import com.zalvavia.deadlydinos.model.GalliModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GalliRender extends GeoEntityRenderer<GalliEntity> {

    public GalliRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GalliModel());
        this.f_114477_ = 0.6F;
    }
}

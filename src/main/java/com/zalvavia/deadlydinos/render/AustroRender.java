/*
 * Binds AustroEntity to GeckoLib's GeoEntityRenderer with a new AustroModel, then sets the
 * inherited field f_114477_ to 0.6F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.AustroEntity;
import com.zalvavia.deadlydinos.model.AustroModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AustroRender extends GeoEntityRenderer<AustroEntity> {

    public AustroRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AustroModel());
        this.f_114477_ = 0.6F;
    }
}

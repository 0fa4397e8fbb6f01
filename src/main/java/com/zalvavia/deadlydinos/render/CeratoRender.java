/*
 * Binds CeratoEntity to GeckoLib's GeoEntityRenderer with a new CeratoModel, then sets the
 * inherited field f_114477_ to 1.0F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CeratoEntity;
import com.zalvavia.deadlydinos.model.CeratoModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CeratoRender extends GeoEntityRenderer<CeratoEntity> {

    public CeratoRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CeratoModel());
        this.f_114477_ = 1.0F;
    }
}

/*
 * Binds GigaEntity to GeckoLib's GeoEntityRenderer with a new GigaModel, then sets the inherited
 * field f_114477_ to 1.75F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.GigaEntity;
import com.zalvavia.deadlydinos.model.GigaModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GigaRender extends GeoEntityRenderer<GigaEntity> {

    public GigaRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GigaModel());
        this.f_114477_ = 1.75F;
    }
}

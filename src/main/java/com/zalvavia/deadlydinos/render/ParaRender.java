/*
 * Binds ParaEntity to GeckoLib's GeoEntityRenderer with a new ParaModel, then sets the inherited
 * field f_114477_ to 1.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.ParaEntity;
import com.zalvavia.deadlydinos.model.ParaModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ParaRender extends GeoEntityRenderer<ParaEntity> {

    public ParaRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ParaModel());
        this.f_114477_ = 1.25F;
    }
}

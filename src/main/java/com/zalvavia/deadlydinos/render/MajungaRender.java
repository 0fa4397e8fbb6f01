/*
 * Binds MajungaEntity to GeckoLib's GeoEntityRenderer with a new MajungaModel, then sets the
 * inherited field f_114477_ to 1.1F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.MajungaEntity;
import com.zalvavia.deadlydinos.model.MajungaModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MajungaRender extends GeoEntityRenderer<MajungaEntity> {

    public MajungaRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MajungaModel());
        this.f_114477_ = 1.1F;
    }
}

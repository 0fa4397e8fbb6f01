/*
 * Binds DeinonEntity to GeckoLib's GeoEntityRenderer with a new DeinonModel, then sets the
 * inherited field f_114477_ to 0.5F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.DeinonEntity;
import com.zalvavia.deadlydinos.model.DeinonModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DeinonRender extends GeoEntityRenderer<DeinonEntity> {

    public DeinonRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DeinonModel());
        this.f_114477_ = 0.5F;
    }
}

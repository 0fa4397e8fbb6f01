/*
 * Binds DeinochEntity to GeckoLib's GeoEntityRenderer with a new DeinochModel, then sets the
 * inherited field f_114477_ to 1.5F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.DeinochEntity;
import com.zalvavia.deadlydinos.model.DeinochModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class DeinochRender extends GeoEntityRenderer<DeinochEntity> {

    public DeinochRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new DeinochModel());
        this.f_114477_ = 1.5F;
    }
}

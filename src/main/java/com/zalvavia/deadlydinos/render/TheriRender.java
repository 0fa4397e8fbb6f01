/*
 * Binds TheriEntity to GeckoLib's GeoEntityRenderer with a new TheriModel, then sets the inherited
 * field f_114477_ to 1.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.TheriEntity;
import com.zalvavia.deadlydinos.model.TheriModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TheriRender extends GeoEntityRenderer<TheriEntity> {

    public TheriRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TheriModel());
        this.f_114477_ = 1.25F;
    }
}

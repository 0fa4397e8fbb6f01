/*
 * Binds TarboEntity to GeckoLib's GeoEntityRenderer with a new TarboModel, then sets the inherited
 * field f_114477_ to 1.5F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.TarboEntity;
import com.zalvavia.deadlydinos.model.TarboModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TarboRender extends GeoEntityRenderer<TarboEntity> {

    public TarboRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TarboModel());
        this.f_114477_ = 1.5F;
    }
}

/*
 * Binds ArchaeEntity to GeckoLib's GeoEntityRenderer with a new ArchaeModel, then sets the
 * inherited field f_114477_ to 0.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.ArchaeEntity;
import com.zalvavia.deadlydinos.model.ArchaeModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ArchaeRender extends GeoEntityRenderer<ArchaeEntity> {

    public ArchaeRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ArchaeModel());
        this.f_114477_ = 0.25F;
    }
}

/*
 * Binds UtahEntity to GeckoLib's GeoEntityRenderer with a new UtahModel, then sets the inherited
 * field f_114477_ to 0.75F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.UtahEntity;
import com.zalvavia.deadlydinos.model.UtahModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class UtahRender extends GeoEntityRenderer<UtahEntity> {

    public UtahRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new UtahModel());
        this.f_114477_ = 0.75F;
    }
}

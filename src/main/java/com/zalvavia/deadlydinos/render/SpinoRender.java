/*
 * Binds SpinoEntity to GeckoLib's GeoEntityRenderer with a new SpinoModel, then sets the inherited
 * field f_114477_ to 1.75F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.SpinoEntity;
import com.zalvavia.deadlydinos.model.SpinoModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SpinoRender extends GeoEntityRenderer<SpinoEntity> {

    public SpinoRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SpinoModel());
        this.f_114477_ = 1.75F;
    }
}

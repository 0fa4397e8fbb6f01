/*
 * Draws AcroEntity through GeckoLib with a fresh AcroModel, then sets the inherited field
 * f_114477_ to 1.5F after the superclass constructor has run, so this value wins over any value
 * set there.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.AcroEntity;
import com.zalvavia.deadlydinos.model.AcroModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AcroRender extends GeoEntityRenderer<AcroEntity> {

    public AcroRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AcroModel());
        this.f_114477_ = 1.5F;
    }
}

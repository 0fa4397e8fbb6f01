/*
 * Draws AlbertoEntity through GeckoLib with a fresh AlbertoModel, then sets the inherited field
 * f_114477_ to 1.25F after the superclass constructor has run, so this value wins over any value
 * set there.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.AlbertoEntity;
import com.zalvavia.deadlydinos.model.AlbertoModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AlbertoRender extends GeoEntityRenderer<AlbertoEntity> {

    public AlbertoRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AlbertoModel());
        this.f_114477_ = 1.25F;
    }
}

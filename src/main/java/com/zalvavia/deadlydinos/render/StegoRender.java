/*
 * Binds StegoEntity to GeckoLib's GeoEntityRenderer with a new StegoModel, then sets the inherited
 * field f_114477_ to 1.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.StegoEntity;
import com.zalvavia.deadlydinos.model.StegoModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class StegoRender extends GeoEntityRenderer<StegoEntity> {

    public StegoRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new StegoModel());
        this.f_114477_ = 1.25F;
    }
}

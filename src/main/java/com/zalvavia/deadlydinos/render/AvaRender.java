/*
 * Binds AvaEntity to GeckoLib's GeoEntityRenderer with a new AvaModel, then sets the inherited
 * field f_114477_ to 0.75F after the super constructor runs.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.AvaEntity;
import com.zalvavia.deadlydinos.model.AvaModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AvaRender extends GeoEntityRenderer<AvaEntity> {

    public AvaRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AvaModel());
        this.f_114477_ = 0.75F;
    }
}

/*
 * Binds ShantEntity to GeckoLib's GeoEntityRenderer with a new ShantModel, then sets the inherited
 * field f_114477_ to 1.75F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.ShantEntity;
import com.zalvavia.deadlydinos.model.ShantModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ShantRender extends GeoEntityRenderer<ShantEntity> {

    public ShantRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ShantModel());
        this.f_114477_ = 1.75F;
    }
}

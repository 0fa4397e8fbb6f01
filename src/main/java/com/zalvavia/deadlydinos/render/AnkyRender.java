/*
 * Binds AnkyEntity to GeckoLib's GeoEntityRenderer with a new AnkyModel, then sets the inherited
 * field f_114477_ to 1.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.AnkyEntity;
import com.zalvavia.deadlydinos.model.AnkyModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AnkyRender extends GeoEntityRenderer<AnkyEntity> {

    public AnkyRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AnkyModel());
        this.f_114477_ = 1.25F;
    }
}

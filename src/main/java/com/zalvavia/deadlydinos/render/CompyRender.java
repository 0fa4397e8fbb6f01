/*
 * Binds CompyEntity to GeckoLib's GeoEntityRenderer with a new CompyModel, then sets the inherited
 * field f_114477_ to 0.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.CompyEntity;
import com.zalvavia.deadlydinos.model.CompyModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CompyRender extends GeoEntityRenderer<CompyEntity> {

    public CompyRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CompyModel());
        this.f_114477_ = 0.25F;
    }
}

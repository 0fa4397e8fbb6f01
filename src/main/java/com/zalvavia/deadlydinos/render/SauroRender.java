/*
 * Binds SauroEntity to GeckoLib's GeoEntityRenderer with a new SauroModel, then sets the inherited
 * field f_114477_ to 2.0F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.SauroEntity;
import com.zalvavia.deadlydinos.model.SauroModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class SauroRender extends GeoEntityRenderer<SauroEntity> {

    public SauroRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SauroModel());
        this.f_114477_ = 2.0F;
    }
}

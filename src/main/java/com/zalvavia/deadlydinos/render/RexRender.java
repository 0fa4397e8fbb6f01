/*
 * Binds RexEntity to GeckoLib's GeoEntityRenderer with a new RexModel, then sets the inherited
 * field f_114477_ to 1.75F after the super constructor runs.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.RexEntity;
import com.zalvavia.deadlydinos.model.RexModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RexRender extends GeoEntityRenderer<RexEntity> {

    public RexRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RexModel());
        this.f_114477_ = 1.75F;
    }
}

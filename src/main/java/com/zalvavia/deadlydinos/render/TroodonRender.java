/*
 * Binds TroodonEntity to GeckoLib's GeoEntityRenderer with a new TroodonModel, then sets the
 * inherited field f_114477_ to 0.4F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.TroodonEntity;
import com.zalvavia.deadlydinos.model.TroodonModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TroodonRender extends GeoEntityRenderer<TroodonEntity> {

    public TroodonRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TroodonModel());
        this.f_114477_ = 0.4F;
    }
}

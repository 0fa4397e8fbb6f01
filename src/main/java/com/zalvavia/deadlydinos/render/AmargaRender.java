/*
 * Binds AmargaEntity to GeckoLib's GeoEntityRenderer with a new AmargaModel, then sets the
 * inherited field f_114477_ to 1.25F after the super constructor has run.
 */
package com.zalvavia.deadlydinos.render;

import com.zalvavia.deadlydinos.entity.AmargaEntity;
import com.zalvavia.deadlydinos.model.AmargaModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AmargaRender extends GeoEntityRenderer<AmargaEntity> {

    public AmargaRender(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AmargaModel());
        this.f_114477_ = 1.25F;
    }
}

/*
 * Tells GeckoLib where the Deinoch geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Deinoch to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.DeinochEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class DeinochModel extends AnimatedGeoModel<DeinochEntity> {

    public enum Variant {
        V1, V2, V3;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to deinoch_1.png and V3
         * to deinoch_3.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/deinoch/deinoch_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(DeinochEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/deinoch.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(DeinochEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(DeinochEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/deinoch.animation.json");
    }
}

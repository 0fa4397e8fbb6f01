/*
 * Tells GeckoLib where the Shant geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Shant to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.ShantEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ShantModel extends AnimatedGeoModel<ShantEntity> {

    public enum Variant {
        V1, V2, V3, V4;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to shant_1.png and V4 to
         * shant_4.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/shant/shant_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 3 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(ShantEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/shant.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ShantEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ShantEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/shant.animation.json");
    }
}

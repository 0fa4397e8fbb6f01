/*
 * Tells GeckoLib where the CarFlipped geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one CarFlipped entity to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.CarFlippedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CarFlippedModel extends AnimatedGeoModel<CarFlippedEntity> {

    public enum Variant {
        V1, V2, V3;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to carflipped_1.png and
         * V3 to carflipped_3.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/carflipped/carflipped_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(CarFlippedEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/carflipped.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CarFlippedEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CarFlippedEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/carflipped.animation.json");
    }
}

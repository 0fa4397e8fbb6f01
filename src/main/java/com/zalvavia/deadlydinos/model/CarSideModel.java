/*
 * Tells GeckoLib where the CarSide geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one CarSide entity to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.CarSideEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CarSideModel extends AnimatedGeoModel<CarSideEntity> {

    public enum Variant {
        V1, V2, V3;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to carside_1.png and V3
         * to carside_3.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/carside/carside_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(CarSideEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/carside.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CarSideEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CarSideEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/carside.animation.json");
    }
}

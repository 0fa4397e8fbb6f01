/*
 * Tells GeckoLib where the Austro geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Austro to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.AustroEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AustroModel extends AnimatedGeoModel<AustroEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to austro_1.png and V2
         * to austro_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/austro/austro_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(AustroEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/austro.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AustroEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AustroEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/austro.animation.json");
    }
}

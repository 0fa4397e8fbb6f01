/*
 * Tells GeckoLib where the Compy geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Compy to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.CompyEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CompyModel extends AnimatedGeoModel<CompyEntity> {

    public enum Variant {
        V1, V2, V3, V4;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to compy_1.png and V4 to
         * compy_4.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/compy/compy_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 3 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(CompyEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/compy.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CompyEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CompyEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/compy.animation.json");
    }
}

/*
 * Tells GeckoLib where the CropSnail geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one CropSnail to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.CropSnailEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CropSnailModel extends AnimatedGeoModel<CropSnailEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to cropsnail_1.png and
         * V2 to cropsnail_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/cropsnail/cropsnail_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(CropSnailEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/cropsnail.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CropSnailEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CropSnailEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/cropsnail.animation.json");
    }
}

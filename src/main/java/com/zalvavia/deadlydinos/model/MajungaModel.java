/*
 * Tells GeckoLib where the Majunga geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Majunga to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.MajungaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MajungaModel extends AnimatedGeoModel<MajungaEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to majunga_1.png and V2
         * to majunga_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/majunga/majunga_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(MajungaEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/majunga.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(MajungaEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(MajungaEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/majunga.animation.json");
    }
}

/*
 * Tells GeckoLib where the Acro geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Acro to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.AcroEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AcroModel extends AnimatedGeoModel<AcroEntity> {

    public enum Variant {
        V1, V2, V3;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to acro_1.png and V3 to
         * acro_3.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/acro/acro_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(AcroEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/acro.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AcroEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AcroEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/acro.animation.json");
    }
}

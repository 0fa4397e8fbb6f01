/*
 * Tells GeckoLib where the Sauro geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Sauro to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.SauroEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SauroModel extends AnimatedGeoModel<SauroEntity> {

    public enum Variant {
        V1, V2, V3;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to sauro_1.png and V3 to
         * sauro_3.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/sauro/sauro_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(SauroEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/sauro.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(SauroEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(SauroEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/sauro.animation.json");
    }
}

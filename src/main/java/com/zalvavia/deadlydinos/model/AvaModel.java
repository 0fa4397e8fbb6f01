/*
 * Tells GeckoLib where the Ava geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Ava to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.AvaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AvaModel extends AnimatedGeoModel<AvaEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to ava_1.png and V2 to
         * ava_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/ava/ava_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(AvaEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/ava.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AvaEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AvaEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/ava.animation.json");
    }
}

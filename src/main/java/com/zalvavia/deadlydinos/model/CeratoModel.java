/*
 * Tells GeckoLib where the Cerato geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Cerato to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.CeratoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CeratoModel extends AnimatedGeoModel<CeratoEntity> {

    public enum Variant {
        V1, V2, V3;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to cerato_1.png and V3
         * to cerato_3.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/cerato/cerato_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(CeratoEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/cerato.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CeratoEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CeratoEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/cerato.animation.json");
    }
}

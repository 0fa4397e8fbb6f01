/*
 * Tells GeckoLib where the Alberto geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Alberto to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.AlbertoEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AlbertoModel extends AnimatedGeoModel<AlbertoEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to alberto_1.png and V2
         * to alberto_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/alberto/alberto_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(AlbertoEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/alberto.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AlbertoEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AlbertoEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/alberto.animation.json");
    }
}

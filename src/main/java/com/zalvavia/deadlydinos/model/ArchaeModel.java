/*
 * Tells GeckoLib where the Archae geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Archae to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.ArchaeEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ArchaeModel extends AnimatedGeoModel<ArchaeEntity> {

    public enum Variant {
        V1, V2, V3, V4;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to archae_1.png and V4
         * to archae_4.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/archae/archae_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 3 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(ArchaeEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/archae.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ArchaeEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ArchaeEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/archae.animation.json");
    }
}

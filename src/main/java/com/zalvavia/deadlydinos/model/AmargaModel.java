/*
 * Tells GeckoLib where the Amarga geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Amarga to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.AmargaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AmargaModel extends AnimatedGeoModel<AmargaEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to amarga_1.png and V2
         * to amarga_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/amarga/amarga_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(AmargaEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/amarga.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(AmargaEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(AmargaEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/amarga.animation.json");
    }
}

/*
 * Tells GeckoLib where the Para geometry, animation and texture files are in the deadlydinos
 * namespace. The geometry and animation paths are fixed, while the texture is asked of each
 * entity, so it can differ from one Para to another.
 */
package com.zalvavia.deadlydinos.model;

import com.zalvavia.deadlydinos.entity.ParaEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ParaModel extends AnimatedGeoModel<ParaEntity> {

    public enum Variant {
        V1, V2;

        /**
         * Built once per constant from its ordinal plus one, so V1 points to para_1.png and V2 to
         * para_2.png.
         */
        public final ResourceLocation resourceLocation =
                new ResourceLocation("deadlydinos", "textures/entity/para/para_" + (ordinal() + 1) + ".png");

        /**
         * An ordinal outside 0 to 1 throws ArrayIndexOutOfBoundsException.
         */
        public static Variant variantFromOrdinal(int ordinal) {
            return values()[ordinal];
        }
    }

    @Override
    public ResourceLocation getModelLocation(ParaEntity entity) {
        return new ResourceLocation("deadlydinos", "geo/para.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(ParaEntity entity) {
        return entity.getTextureLocation();
    }

    @Override
    public ResourceLocation getAnimationFileLocation(ParaEntity entity) {
        return new ResourceLocation("deadlydinos", "animations/para.animation.json");
    }
}

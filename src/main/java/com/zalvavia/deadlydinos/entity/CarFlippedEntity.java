/*
 * The same design as the upright car entity, but its texture comes from CarFlippedModel.Variant.
 * It is an Animal subclass whose only per-instance state is a synced integer variant. That variant
 * is defined as 0, rolled at random during spawn setup, written to and read from tags under
 * "Variant", and mapped to a texture on request. GeckoLib gets a per-instance factory and one
 * controller whose predicate sets no animation.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.model.CarFlippedModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class CarFlippedEntity extends Animal implements IAnimatable {

    ////////////
    // Basics //

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected CarFlippedEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);

        this.f_19811_ = true;
    }

    /**
     * The base Mob builder with two values set: f_22276_ at 50 and f_22278_ at 1.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 50)
                .m_22268_(Attributes.f_22278_, 1);
        }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        // One fixed SoundEvents constant is returned, whatever the damage source.
        return SoundEvents.f_12008_;
    }

    ///////////////
    // Animation //

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
       // This registers the only controller, named "controller", with a 10-tick transition; its
       // predicate returns CONTINUE without choosing a clip.
       data.addAnimationController(new AnimationController<>(this, "controller", 10, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    ///////////
    // Model //
    public ResourceLocation getTextureLocation() {
        // The synced number is passed to CarFlippedModel.Variant.variantFromOrdinal, and the
        // resulting constant's resourceLocation is returned.
        return CarFlippedModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    /**
     * This key is tied to CarFlippedEntity.class, so it is separate from the key of the same name
     * in the other car entities.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(CarFlippedEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);

        // Superclass data loads first; the variant is overwritten only if the tag contains
        // "Variant".
        if(compoundNBT.m_128441_("Variant")) {
            setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);

        // This writes under the same key that the load method checks, so the texture survives a
        // save and reload.
        compoundNBT.m_128405_("Variant", getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The range is 0 up to one less than the number of CarFlippedModel.Variant constants; for
        // example, four constants give 0 to 3.
        this.setVariant(new Random().nextInt(CarFlippedModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    ////////////
    // Breeds //

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        // No offspring object is produced, for any partner.
        return null;
    }

    //////////////////////
    // Data Syncronizer //

    @Override
    protected void m_8097_() {
       super.m_8097_();

       // The default is 0, so before spawn setup or loading, the texture is the one for ordinal 0.
       this.f_19804_.m_135372_(VARIANT, 0);
    }

}

/*
 * Defines an animal mob that strolls and runs DestroyFarmGoal, with an integer variant that picks
 * its texture from CropSnailModel.Variant. The variant is kept in synced data under VARIANT and
 * starts at 0 in m_8097_. It is rolled at random in m_6518_ and round-trips through the "Variant"
 * tag in m_7380_ and m_7378_. A GeckoLib controller is registered, but its predicate sets no
 * animation.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyFarmGoal;
import com.zalvavia.deadlydinos.model.CropSnailModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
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

public class CropSnailEntity extends Animal implements IAnimatable {

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected CropSnailEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Overrides three attributes on the base mob set with 7, 0.12 and 0.1. Unlike the Cerato and
     * Compy builders, f_22281_ is not set.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 7D).m_22268_(Attributes.f_22279_, 0.12D)
                .m_22268_(Attributes.f_22278_, 0.1d);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // The two stroll goals take keys 0 and 1 and DestroyFarmGoal takes key 2, so reordering
        // them means changing these numbers.
        this.f_21345_.m_25352_(0, new RandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(2, new DestroyFarmGoal(this));
    }

    /**
     * Sets no clip and only returns CONTINUE, so nothing here selects an animation for the
     * controller.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registered with a 10-tick transition, twice the 5 used by the Cerato and Compy
        // controllers.
        data.addAnimationController(new AnimationController(this, "controller", 10, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        return CropSnailModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(CropSnailEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // A tag lacking "Variant" leaves the variant at the 0 given in m_8097_.
        if (compoundNBT.m_128441_("Variant")) {
            setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Rolls 0 to one less than the number of CropSnailModel.Variant constants before
        // delegating to the superclass; an empty enum would make nextInt throw.
        this.setVariant(new Random().nextInt(CropSnailModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers VARIANT with starting value 0, which getVariant reads until the spawn roll or
        // a loaded tag changes it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

/*
 * Builds an animated Animal mob that GeckoLib drives through one controller, with fixed
 * attributes, sounds, a small goal set and a texture variant kept in synced entity data. m_6518_
 * rolls the variant at random, m_7380_ and m_7378_ write it to and read it from a CompoundTag
 * under "Variant", and ParaModel.Variant turns it into a texture. Unlike the other two dinosaurs
 * here, it adds no player search and nothing to f_21346_; every goal goes into f_21345_.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyWaterPlantsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.ParaModel;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ParaEntity extends Animal implements IAnimatable {
    /**
     * One factory per instance, returned as is by getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    /**
     * f_19811_ is set to true once the Animal constructor has run.
     */
    protected ParaEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Uses the same four values as RexEntity, 120, 14, 0.25 and 1.0, on top of Mob.m_21552_().
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()

                .m_22268_(Attributes.f_22276_, 120D)
                .m_22268_(Attributes.f_22281_, 14D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11974_;
    }

    /**
     * The same sound plays whatever DamageSource is passed.
     */
    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12285_;
    }

    /**
     * Same sound and 0.15f as the other dinosaurs, with 0.5f where MajungaEntity uses 1.0f.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12284_, 0.15f, 0.5f);
    }

    /**
     * HurtByTargetGoal sits at key 0, DestroyWaterPlantsGoal at 2 and DinoMeleeGoal at 3 with 1.0.
     * RandomStrollGoal and FloatGoal share key 4, and no door-breaking goal is added.
     */
    @Override
    protected void m_8099_() {
        // super runs first, so any parent goals exist before these are added.
        super.m_8099_();
        //aggros
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        //Free Roaming
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        //plants
        this.f_21345_.m_25352_(2, new DestroyWaterPlantsGoal(this));
        //aggro
        this.f_21345_.m_25352_(3, new DinoMeleeGoal(this, 1.0D, true));
        //float
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }
    /**
     * A moving mob with m_5912_ true plays "paraattack" rather than a sprint loop, a moving mob
     * otherwise plays "parawalk", and a still mob plays "paraidle". Each branch loops and returns
     * CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        if (event.isMoving()) {
            // This check is reached only while moving, so a still mob idles even when m_5912_ is
            // true.
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("paraattack",ILoopType.EDefaultLoopTypes.LOOP));
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(new AnimationBuilder().addAnimation("parawalk",ILoopType.EDefaultLoopTypes.LOOP));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("paraidle",ILoopType.EDefaultLoopTypes.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller, named "controller", with a 5-tick transition between the loops chosen by
        // predicate.
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));

    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        // The texture follows the synced variant through ParaModel.Variant.variantFromOrdinal.
        return ParaModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }
    /**
     * An int entry shared by every ParaEntity; m_8097_ starts it at 0.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ParaEntity.class, EntityDataSerializers.f_135028_);
    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }
    public void setVariant(int variant) {
        // Stores the given int as is, with no range check here.
        this.f_19804_.m_135381_(VARIANT, variant);
    }
    /**
     * Sets the variant only when m_128441_ finds "Variant", so a tag without it keeps the current
     * value, which is 0 on a new entity.
     */
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        if (compoundNBT.m_128441_("Variant")) {
            setVariant(compoundNBT.m_128451_("Variant"));
        }
    }
    /**
     * Writes under the same "Variant" key that m_7378_ reads back.
     */
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", getVariant());
    }
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Uniform pick below the variant count; with four variants the result is 0 to 3. It is set
        // before the superclass call, whose result is returned unchanged.
        setVariant(new Random().nextInt(ParaModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Returns null for every level and partner.
        return null;
    }

    protected void m_8097_() {
        super.m_8097_();
        // Sets the starting value 0 after the parent entries, so getVariant works before any spawn
        // roll or load.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

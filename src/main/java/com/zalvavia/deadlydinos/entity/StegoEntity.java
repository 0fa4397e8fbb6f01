/*
 * Defines an armoured Animal whose stats, sounds, goals and animation are all fixed in code.
 * createAttributes is a static builder of its stat values. m_8099_ fills f_21345_ with five goals,
 * among them DestroyCropsGoal and DinoExtremeMeleeGoal. GeckoLib calls registerControllers to set
 * up one controller, and that controller calls predicate to pick one of three looping clips from
 * movement and m_5912_.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoExtremeMeleeGoal;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;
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

/**
 * Armoured plant eater animated through GeckoLib. It eats crops and strikes back only when hurt.
 * It keeps one texture.
 */
public class StegoEntity extends Animal implements IAnimatable {

    /**
     * Made once per instance with this entity as owner. getFactory hands back this same object,
     * which holds this entity's GeckoLib animation data.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected StegoEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Static, so it needs no entity instance. It starts from the builder that Mob.m_21552_ returns
     * and chains m_22268_ to attach five values to Attributes fields: 120, 14, 0.2, 1 and 8, in
     * that order.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22285_, 8.0D);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11974_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12285_;
    }

    @Override
    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
        // Ignores the position and block state it is given and passes the same sound with 0.15F
        // and 0.5F, as TarboEntity and TheriEntity do.
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    @Override
    protected void m_8099_() {
        // The parent's version runs first, so whatever it adds stays in place before these five
        // goals are added.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        // Each call hands f_21345_ an int with a goal. The crop goal gets 2, between the hurt
        // reaction at 0 and the melee goal at 3, and RandomStrollGoal and FloatGoal both use 4.
        this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
        this.f_21345_.m_25352_(3, new DinoExtremeMeleeGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    /**
     * Moving plays "stegoattack" when m_5912_ is true and "stegowalk" otherwise; standing still
     * plays "stegoidle".
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            // m_5912_ is read on every call, so the clip changes as soon as that flag does,
            // blended over the controller's 5 ticks.
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("stegoattack", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("stegowalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("stegoidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        // Every path reaches CONTINUE, so the controller keeps one of the three looping clips
        // playing and never stops.
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 5 is the transition length in ticks when the predicate switches clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Returns null for any level and partner; no child entity is built here.
        return null;
    }
}

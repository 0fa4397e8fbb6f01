/*
 * Defines a plant-eating Animal with fixed stats and sounds, five goals in f_21345_ and a GeckoLib
 * animation predicate. Its stats and goals match StegoEntity except in three ways: the attacker is
 * DinoMeleeGoal, the second stat is 16 and no fifth stat is set. GeckoLib picks among three
 * looping clips through the one controller that registerControllers builds.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;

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
 * GeckoLib-animated plant eater with long claws. It eats crops, fights back when hurt and keeps
 * one texture.
 */
public class TheriEntity extends Animal implements IAnimatable {
    /**
     * One factory per instance, returned unchanged by getFactory, so GeckoLib reads the same
     * animation state each time.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected TheriEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Builder from Mob.m_21552_ with four Attributes values: 120, 16, 0.2 and 1. The plain double
     * literals mean the same as the D-suffixed ones in the other dinos.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0)
                .m_22268_(Attributes.f_22281_, 16.0)
                .m_22268_(Attributes.f_22279_, 0.2)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11974_;
    }

    protected @Nullable SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12285_;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        // Whatever position and state come in, the same sound is passed with 0.15F and 0.5F.
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    protected void m_8099_() {
        // The parent's goals go in first. The five goals that follow share priority 4 between
        // RandomStrollGoal and FloatGoal.
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
        // DinoMeleeGoal gets priority 3 with 1.0D and true; StegoEntity puts DinoExtremeMeleeGoal
        // in the same slot.
        this.f_21345_.m_25352_(3, new DinoMeleeGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    /**
     * Moving with m_5912_ true plays theriattack, moving otherwise plays theriwalk, and not moving
     * plays theriidle.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("theriattack", ILoopType.EDefaultLoopTypes.LOOP));

            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("theriwalk", ILoopType.EDefaultLoopTypes.LOOP));

            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("theriidle", ILoopType.EDefaultLoopTypes.LOOP));

        }
        // CONTINUE on every path keeps the controller running, so it only swaps between the three
        // looping clips.
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // GeckoLib blends over 5 ticks whenever the predicate switches clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));

    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Returns null for any level and mate; no child entity is built here.
        return null;
    }

}

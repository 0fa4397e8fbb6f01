/*
 * Defines a small predator Animal with fixed stats and sounds, a door-opening and hunting goal
 * set, and a GeckoLib animation predicate. m_8099_ fills f_21345_ with door opening, a player
 * search, DinoVeryWeakMeleeGoal, floating and two strolls. It then adds to f_21346_ a search over
 * any LivingEntity, narrowed by an anonymous predicate. UtahEntity has the same structure, with
 * larger stats and a predicate that does not skip TroodonEntity. GeckoLib drives three looping
 * clips through one controller that calls predicate.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoVeryWeakMeleeGoal;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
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
 * Small raptor animated through GeckoLib. It targets almost every living thing nearby and
 * keeps one texture.
 */
public class TroodonEntity extends Animal implements IAnimatable {

    /**
     * One factory per instance, handed back unchanged by getFactory as the holder of this entity's
     * GeckoLib animation state.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    //Entity creation:
    protected TroodonEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
        this.f_19811_ = true;
    }

    //Entity attributes:
    public static AttributeSupplier.Builder createAttributes() {
        // Five Attributes values on the Mob.m_21552_ builder: 15, 3, 0.26, 1 and 0.1. The first
        // two are far below UtahEntity's 50 and 8.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.26D)
                .m_22268_(Attributes.f_22288_, 1.0D)
                .m_22268_(Attributes.f_22278_, 0.1D);
    }

    //Entity noises:
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11789_;
    }

    protected void m_7355_(BlockPos pos, BlockState block) {
        // Volume 0.15F as in the larger dinos, but pitch 1.0F instead of their 0.5F.
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    // AI tasks:
    protected void m_8099_() {
        // The parent's goals go in before the six added here.
        super.m_8099_();

        // The true asks OpenDoorGoal to close the door again after passing through.
        this.f_21345_.m_25352_(0, new OpenDoorGoal(this, true));
        // Player search with interval 25. It requires sight and a reachable target and uses
        // LivingEntity::m_5789_ as its filter.
        this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 25, true, true, LivingEntity::m_5789_));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        // DinoVeryWeakMeleeGoal is handed 2.5D, well above the 1.0D the two stroll goals get.
        this.f_21345_.m_25352_(3, new DinoVeryWeakMeleeGoal(this, 2.5D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        // Both stroll goals are added at priority 5: RandomStrollGoal above and this
        // water-avoiding one.
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        //Hunt and attack EVERYTHING:
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            // Returns false for its own kind, UtahEntity, DeinonEntity, MahakalaEntity, the
            // three car entities, armor stands, fish, squid and dolphins, and true for everything
            // else.
            public boolean test(@Nullable LivingEntity livingEntity) {
                // Each false branch ends the test at once, so the order of the checks does not
                // matter. A null argument fails every instanceof and falls through to the final
                // true.
                if (livingEntity instanceof TroodonEntity || livingEntity instanceof UtahEntity || livingEntity instanceof DeinonEntity) {
                    return false;
                }
                if (livingEntity instanceof MahakalaEntity) {
                    return false;
                }
                if (livingEntity instanceof CarSideEntity || livingEntity instanceof CarEntity || livingEntity instanceof CarFlippedEntity) {
                    return false;
                }
                if (livingEntity instanceof ArmorStand) {
                    return false;
                }
                if (livingEntity instanceof AbstractFish) {
                    return false;
                }
                if (livingEntity instanceof Squid) {
                    return false;
                }
                if (livingEntity instanceof Dolphin) {
                    return false;
                }
                else {
                    return true;
                }
            }
        }));
    }

    //Entity animations:
    private <E extends IAnimatable> PlayState predicate(final AnimationEvent<E> event) {
        // Moving plays sprint when m_5912_() is true and walk otherwise; standing still idles.
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("troodonsprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("troodonwalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("troodonidle", ILoopType.EDefaultLoopTypes.LOOP));
        }

        // Every path ends in CONTINUE, so the controller keeps one of the three looping clips
        // playing.
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // The 5 is the blend time in ticks when the predicate switches clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // No offspring.
        return null;
    }
}

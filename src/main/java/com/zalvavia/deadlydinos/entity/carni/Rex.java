/*
 * Defines a larger hostile carnivore mob built the same way as Majunga. It extends Animal with
 * GeckoLib animation, has a random synced texture variant that is saved with the entity and mapped
 * through RexModel.Variant, and uses two controllers for movement and attack clips. It differs in
 * its numbers: higher attribute values, a 30-tick random interval for player targeting, and
 * DinoMeleeGoal at speed 1.4 in place of the weak melee goal. Its target filter excludes Rex
 * rather than Majunga, and it defines no spawn-rule method of its own.
 */
package com.zalvavia.deadlydinos.entity.carni;

import com.zalvavia.deadlydinos.client.model.RexModel;
import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.entity.nonliving.Car;
import com.zalvavia.deadlydinos.entity.nonliving.CarFlipped;
import com.zalvavia.deadlydinos.entity.nonliving.CarSide;

import java.util.Random;
import java.util.function.Predicate;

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
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class Rex extends Animal implements IAnimatable {


    public Rex(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    //leash attachment offset
    public Vec3 m_7939_() {
        // Same shape as Majunga's offset but with a 1.4 factor on m_20205_(). For example, a value
        // of 2.0 from m_20205_ gives a Z offset of 2.8.
        return new Vec3(0D, this.m_20192_() * 0.6000000238418579D, this.m_20205_() * 1.4F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Uses the same four attributes as Majunga with larger values: 120, 14, 0.25 and 1.0.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 120.0D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    public float getStepHeight() {
        return 1.0F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11894_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12229_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12285_;
    }

    @Override
    protected void m_7355_(BlockPos p_29847_, BlockState p_29848_) {
        // The second value is 0.5 here, against 1.0 in Majunga's footstep.
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        // Checks for player targets on a random interval of 30, more often than Majunga's 40.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 30, true, true, LivingEntity::m_5789_));
        // As in Majunga, door breaking is allowed on every difficulty except PEACEFUL.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, d -> d == Difficulty.EASY || d == Difficulty.NORMAL || d == Difficulty.HARD));
        // DinoMeleeGoal at a 1.4 speed multiplier, slower than Majunga's 1.6 chase but above the
        // 1.0 stroll.
        this.f_21345_.m_25352_(0, new DinoMeleeGoal(this, 1.4D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1D));

        // The filter rejects the listed kinds, including its own Rex type, and accepts everything
        // else, null included. A Majunga passes every check, so a Rex may target one.
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            @Override
            public boolean test(@Nullable LivingEntity entity) {
                if (entity instanceof Mahakala) {
                    return false;
                } else if (entity instanceof Rex) {
                    return false;
                } else if (entity instanceof CarSide) {
                    return false;
                } else if (entity instanceof Car) {
                    return false;
                } else if (entity instanceof CarFlipped) {
                    return false;
                } else if (entity instanceof ArmorStand) {
                    return false;
                } else if (entity instanceof AbstractFish) {
                    return false;
                } else if (entity instanceof Squid) {
                    return false;
                } else if (entity instanceof Dolphin) {
                    return false;
                } else {
                    return true;
                }
            }
        }));

    }

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    /**
     * Chooses looping "run", "walk" or "idle" exactly as Majunga does: run when moving and m_5912_
     * or m_20142_ holds, walk when only moving, idle otherwise.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_5912_() || this.m_20142_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("run", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    /**
     * Starts the one-shot "attack" clip only when f_20911_ is set and the controller is stopped,
     * then clears the flag. A request made mid-clip waits until the clip stops.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The 3-tick and 1-tick transitions let movement clips blend more slowly than the attack
        // clip.
        data.addAnimationController(new AnimationController(this, "controller",
                3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController",
                1, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    //uses the getter from Variant class in RexModel
    public ResourceLocation getTextureLocation() {
        // Any stored variant outside RexModel.Variant's range reaches variantFromOrdinal
        // unchecked.
        return RexModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * A separate accessor registered for Rex.class. It holds the texture ordinal that spawn, save
     * and load all go through.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Rex.class,
            EntityDataSerializers.f_135028_);
    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }
    public void setVariant(int textureNum) {
        this.f_19804_.m_135381_(VARIANT, textureNum);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Without a "Variant" key the value is left alone, so a fresh entity keeps its default of
        // 0.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Written under the key that m_7378_ reads back, keeping the texture across reloads.
        compoundNBT.m_128405_("Variant", getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag compoundTag) {
        //picks a random texture variant on spawn
        this.setVariant(new Random().nextInt(RexModel.Variant.values().length));

        // The variant chosen above covers every RexModel.Variant ordinal and is set before the
        // super call returns its group data.
        return super.m_6518_(levelAccessor, difficultyInstance, spawnType, groupData, compoundTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        //returns null so no baby versions are made
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Defines VARIANT after super.m_8097_() with default 0. That 0 is the value seen until the
        // spawn pick or a load changes it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

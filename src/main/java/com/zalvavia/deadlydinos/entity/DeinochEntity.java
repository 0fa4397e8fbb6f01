/*
 * Defines an animal mob that GeckoLib animates and that carries one synced integer, the variant,
 * which picks its texture through DeinochModel.Variant. The variant is defined in m_8097_ and
 * given a random value when m_6518_ runs. m_7380_ writes it under the "Variant" key, m_7378_
 * restores it, and getTextureLocation reads it on each call. m_8099_ fills f_21345_ with stroll,
 * door, plant, melee and float goals plus a player target goal, and fills f_21346_ with one target
 * goal filtered by a long instanceof predicate. The animation predicate picks one of three looping
 * clips from movement and the m_5912_ flag.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyWaterPlantsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.DeinochModel;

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
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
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

/**
 * Extends Animal for the mob behaviour and implements IAnimatable so GeckoLib can ask it for its
 * controllers and its factory.
 */
public class DeinochEntity extends Animal implements IAnimatable {
    /**
     * One factory is made per entity instance from this entity, and getFactory returns this same
     * object every time.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    protected DeinochEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base builder and overrides four attributes with the fixed values 100,
        // 16, 0.25 and 1. Callers get the builder back, not a built supplier, so they can still
        // add to it.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100D)
                .m_22268_(Attributes.f_22281_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 1D);

    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11974_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        // The same sound is returned whatever the damage source is.
        return SoundEvents.f_12285_;
    }


    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // The position and block state are ignored, so every step plays the same sound with the
        // fixed values 0.15F and 0.5F.
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    @Override
    protected void m_8099_() {
        // The super call runs first, so anything the parent adds is kept and this method's goals
        // are added after it.
        super.m_8099_();

        // This player target goal goes into f_21345_ at 0, next to the movement goals. The broader
        // LivingEntity target goal goes into f_21346_ at 6, and the method reference here filters
        // candidate players further.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, true, LivingEntity::m_5789_));
        // This goal and the WaterAvoidingRandomStrollGoal below share the number 5.
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
        // The lambda accepts EASY, NORMAL and HARD, so it is true on every difficulty except
        // PEACEFUL.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> difficulty == Difficulty.EASY || difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD));
        this.f_21345_.m_25352_(2, new DestroyWaterPlantsGoal(this));
        this.f_21345_.m_25352_(3, new DinoMeleeGoal(this, 1.4D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1D));
        // Targets any living entity except other dinosaurs, vehicles, armor stands, aquatic mobs and livestock
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            @Override
            public boolean test(@Nullable LivingEntity livingEntity) {
                // Each check returns false on a match, so the order of the checks does not change
                // the result. instanceof also matches subclasses, so every subclass of a listed
                // type, such as any AbstractFish, is excluded too. A Cow, for example, stops at
                // the Cow check and is never chosen.
                if (livingEntity instanceof DeinochEntity) {
                    return false;
                }

                if (livingEntity instanceof CarSideEntity) {
                    return false;
                }

                if (livingEntity instanceof CarEntity) {
                    return false;
                }

                if (livingEntity instanceof CarFlippedEntity) {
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

                if (livingEntity instanceof AmargaEntity) {
                    return false;
                }
                if (livingEntity instanceof ParaEntity) {
                    return false;
                }
                if (livingEntity instanceof StegoEntity) {
                    return false;
                }
                if (livingEntity instanceof DeinochEntity) {
                    return false;
                }
                if (livingEntity instanceof Cow) {
                    return false;
                }
                if (livingEntity instanceof Sheep) {
                    return false;
                }
                if (livingEntity instanceof Pig) {
                    return false;
                }
                if (livingEntity instanceof Parrot) {
                    return false;
                }
                if (livingEntity instanceof Horse) {
                    return false;
                }

                if (livingEntity instanceof AnkyEntity) {
                    return false;
                }
                if (livingEntity instanceof AvaEntity) {
                    return false;
                }
                if (livingEntity instanceof ShantEntity) {
                    return false;
                }
                if (livingEntity instanceof SauroEntity) {
                    return false;
                }
                if (livingEntity instanceof GalliEntity) {
                    return false;
                }
                if (livingEntity instanceof TheriEntity) {
                    return false;
                }

                if (livingEntity instanceof Rabbit) {
                    return false;
                }

                // This is reached only when no check matched, for example a mob of a type not
                // listed above. A null argument also ends here, because instanceof is false for
                // null.
                return true;
            }
        }));



    }

    /**
     * Called by the controller registered below. A moving entity gets the sprint clip when m_5912_
     * is true and the walk clip otherwise, and a still entity gets idle. All three clips loop.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("deinochsprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("deinochwalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        }
        else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("deinochidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        // CONTINUE keeps the controller playing whichever clip was just set, and no branch stops
        // it.
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // The 5 is the transition length in ticks used when the clip changes. this::predicate
        // supplies the clip each time the controller asks.
        animationData.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    public ResourceLocation getTextureLocation() {
        // The stored integer is used as an ordinal. m_6518_ only picks values from 0 to
        // Variant.values().length minus one, so with three constants the texture comes from
        // ordinal 0, 1 or 2.
        return DeinochModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    /**
     * The accessor is bound to DeinochEntity.class and gets its default of 0 in m_8097_. Reads
     * and writes go through f_19804_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(DeinochEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        // The write goes through the synced data, so the new value reaches clients and is seen by
        // the next getTextureLocation call.
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // The key is read only if present. A tag without "Variant" leaves the current value, which
        // starts at 0 from the define in m_8097_.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // This must use the same "Variant" key that the read in m_7378_ checks.
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The variant is chosen before the super call, with a fresh Random on each call, evenly
        // over all Variant constants. A saved value read by m_7378_ can still replace it.
        this.setVariant(new Random().nextInt(DeinochModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }
    @Override
    protected void m_8097_() {
        // Parent entries are defined first. The VARIANT define below must exist before getVariant
        // or setVariant run, because both go through f_19804_ with this accessor.
        super.m_8097_();

        this.f_19804_.m_135372_(VARIANT, 0);

    }
}

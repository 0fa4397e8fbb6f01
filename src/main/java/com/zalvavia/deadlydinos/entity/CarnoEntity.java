/*
 * A melee-capable Animal subclass with the same synced, saved and randomly rolled texture variant
 * as the car entities, drawn from CarnoModel.Variant. Its GeckoLib predicate chooses a looping
 * sprint, walk or idle clip from the movement state whenever the controller consults it. The AI
 * setup adds stroll, melee, door-breaking and float goals, plus a player-targeting goal, to
 * f_21345_. It also adds a broad living-entity targeting goal to f_21346_ that refuses a fixed
 * list of types. Three sound methods use fixed SoundEvents constants.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoWeakMeleeGoal;
import com.zalvavia.deadlydinos.model.CarnoModel;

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
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Squid;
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

public class CarnoEntity extends Animal implements IAnimatable {

    ////////////
    // Basics //

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    protected CarnoEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);

        this.f_19811_ = true;

    }

    public static AttributeSupplier.Builder createAttributes() {
        // On top of the base Mob builder, this sets three values: f_22276_ to 55, f_22281_ to 8
        // and f_22279_ to 0.20.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 55)
                .m_22268_(Attributes.f_22281_, 8)
                .m_22268_(Attributes.f_22279_, 0.20);

    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12184_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12285_;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays f_12284_ through m_5496_ with the float arguments 0.15 and 1.0, for every position
        // and block state passed in.
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 1.0F);
    }

    /////////////////////////
    // Animation - Idle ... //

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Three outcomes: moving while m_5912_() is true gives "carnosprint", moving while it is
        // false gives "carnowalk", and standing still gives "carnoidle". All three loop.
        if (event.isMoving()) {
            if(this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("carnosprint", ILoopType.EDefaultLoopTypes.LOOP));

            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("carnowalk", ILoopType.EDefaultLoopTypes.LOOP));

            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("carnoidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
       // Uses a 5-tick transition, half the 10 ticks the car entities use, so changes between
       // sprint, walk and idle blend in fewer ticks.
       data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    ///////////
    // Model // Variants
    public ResourceLocation getTextureLocation() {
        // The synced variant number is mapped through CarnoModel.Variant.variantFromOrdinal to
        // that constant's texture.
        return CarnoModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(CarnoEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);

    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);

        // A tag without "Variant" leaves the current value in place, which is 0 unless it was set
        // earlier.
        if(compoundNBT.m_128441_("Variant")) {
            setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);

        compoundNBT.m_128405_("Variant", getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // The roll is uniform: with three CarnoModel.Variant constants, nextInt(3) gives 0, 1 or
        // 2. It runs before the superclass call and replaces any earlier value.
        this.setVariant(new Random().nextInt(CarnoModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    ////////////
    // Breeds //

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        return null;
    }

    //////////////////////
    // Data Syncronizer //

    @Override
    protected void m_8097_() {
       super.m_8097_();
       // VARIANT must be defined here, after the superclass entries, before getVariant or
       // setVariant can use it.
       this.f_19804_.m_135372_(VARIANT, 0);
    }

    /////////
    // AI //
    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Player targeting goes into f_21345_ at priority 0, not into f_21346_ like the later
        // target goal. Its int argument is 30 against 10 in the later goal, and candidates are
        // filtered by LivingEntity::m_5789_.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 30, true, true, LivingEntity::m_5789_));
        // This goal and the WaterAvoidingRandomStrollGoal below both have priority 5 and speed
        // 1.0.
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        // A melee goal from the project's AI package, given 2.8 and true; how it attacks is
        // defined in DinoWeakMeleeGoal.
        this.f_21345_.m_25352_(2, new DinoWeakMeleeGoal(this, 2.8D, true));
        // The lambda accepts EASY, NORMAL and HARD, so door breaking is allowed at every
        // difficulty except PEACEFUL.
        this.f_21345_.m_25352_(3, new BreakDoorGoal(this, diff -> diff == Difficulty.EASY || diff == Difficulty.NORMAL || diff == Difficulty.HARD));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // This targets any LivingEntity that passes the predicate below; the int argument is 10
        // and both flags are true.
        this.f_21346_.m_25352_(6,new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
                    @Override
                    public boolean test(@Nullable LivingEntity livingEntity) {
                        // Each test is an instanceof check, so subclasses are refused too: a
                        // Salmon counts as an AbstractFish and is rejected, while a Cow falls
                        // through to true. A null argument matches no test and also returns true.
                        if(livingEntity instanceof MahakalaEntity) {
                            return false;
                        }
                        else if(livingEntity instanceof CarnoEntity) {
                            return false;
                        }
                        else if(livingEntity instanceof CarSideEntity) {
                            return false;
                        }
                        else if(livingEntity instanceof CarEntity) {
                            return false;
                        }
                        else if(livingEntity instanceof CarFlippedEntity) {
                            return false;
                        }
                        else if(livingEntity instanceof ArmorStand) {
                            return false;
                        }
                        else if(livingEntity instanceof AbstractFish) {
                            return false;
                        }
                        else if(livingEntity instanceof Squid) {
                            return false;
                        }
                        else if(livingEntity instanceof Dolphin) {
                            return false;
                        }
                        // Any type not listed above is accepted as a target, players included.
                        return true;
                    }
                }));
    }

 }

/*
 * Defines a GeckoLib-animated creature that carries one integer variant, picks its texture from
 * that variant, and builds its behaviour from stock goals plus DinoMeleeGoal. The variant lives in
 * synced entity data under VARIANT: m_8097_ seeds it with 0, m_6518_ replaces it with a random
 * index into AcroModel.Variant, m_7380_ and m_7378_ carry it through a CompoundTag under the key
 * "Variant", and getTextureLocation turns it into a texture. Animation runs through two
 * controllers added in registerControllers. One loops idle, walk or run from the movement state.
 * The other plays a single attack whenever f_20911_ is set and the previous attack has stopped.
 */
package com.zalvavia.deadlydinos.entity.carni;

import com.zalvavia.deadlydinos.client.model.AcroModel;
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

public class Acro extends Animal implements IAnimatable {
    /**
     * Per-instance animation store, created once with this entity as its owner and handed back to
     * GeckoLib through getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    public Acro(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Builds a vector with no x offset, y at 0.8 of m_20192_() (the literal is 0.8F widened to
     * double) and z equal to m_20205_(). For example, values of 2.0 and 1.5 give about (0, 1.6,
     * 1.5).
     */
    public Vec3 m_7939_() {
        return new Vec3(0.0, this.m_20192_() * 0.800000011920929, this.m_20205_() * 1.0F);

    }

    /**
     * Starts from Mob.m_21552_() and overrides four attributes with the fixed values 80, 8, 0.26
     * and 1. It returns the builder itself rather than a built supplier.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 80.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.26D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12363_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12229_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12285_;
    }

    /**
     * Plays f_12284_ with 0.15F and 0.8F on every call; the position and block state passed in are
     * not used.
     */
    protected void m_7355_(BlockPos pos, BlockState blockState) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.8F);
    }

    public float getStepHeight() {
        return 1.0F;
    }

    /**
     * Calls super first, then adds six goals to f_21345_ and one targeting goal to f_21346_. The
     * integer given with each goal is its priority, and lower numbers come first, so the hurt-by
     * goal, the player target goal and DinoMeleeGoal share the top slot 0.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        // The method reference LivingEntity::m_5789_ is the filter each candidate player must
        // pass; 35 is passed here where the general target goal on f_21346_ passes 10.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<Player>(this, Player.class, 35, true, true, LivingEntity::m_5789_));
        // Passes 2.0D and true; Alberto passes 1.9D in the same place.
        this.f_21345_.m_25352_(0, new DinoMeleeGoal(this, 2.0D, true));
        // The lambda accepts EASY, NORMAL and HARD, so door breaking is refused only on PEACEFUL,
        // the one Difficulty constant left out.
        this.f_21345_.m_25352_(3, new BreakDoorGoal(this, difficulty -> (difficulty == Difficulty.EASY || difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD)));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Targets any LivingEntity the anonymous predicate accepts. It rejects Mahakala, other
        // Acro, the three car entities, armor stands, fish, squid and dolphins, and returns true
        // for everything else. That includes a null argument, since every instanceof test is false
        // for null.
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            public boolean test(@Nullable LivingEntity entity) {
                if (entity instanceof Mahakala) {
                    return false;
                }
                if (entity instanceof Acro) {
                    return false;
                }
                if (entity instanceof CarSide) {
                    return false;
                }
                if (entity instanceof Car) {
                    return false;
                }
                if (entity instanceof CarFlipped) {
                    return false;
                }
                if (entity instanceof ArmorStand) {
                    return false;
                }
                if (entity instanceof AbstractFish) {
                    return false;
                }
                if (entity instanceof Squid) {
                    return false;
                }
                if (entity instanceof Dolphin) {
                    return false;
                }
                return true;
            }

        }));
    }

    /**
     * Chosen each time the "controller" controller asks. Moving with m_5912_() or m_20142_() true
     * gives "run", moving otherwise gives "walk", and standing still gives "idle", each looped.
     * Returning CONTINUE keeps the controller playing rather than stopping it.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {

        if (event.isMoving()) {
            if(this.m_5912_() || this.m_20142_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("run", ILoopType.EDefaultLoopTypes.LOOP));
            }
            else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        }
        else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    private PlayState attackPredicate(AnimationEvent event)
    {
        // Starts an attack only when f_20911_ is set and this controller reports Stopped, so a
        // swing already in progress is never cut short. If the flag is set mid-swing, it stays
        // true and the next attack starts once the current one stops.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped))
        {
            // Forces a reload so that setting the same "attack" animation again restarts it
            // instead of being treated as unchanged.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder()
                    .addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));

            // Clearing the flag here means one setting of f_20911_ yields exactly one PLAY_ONCE
            // attack.
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;

    }
    /**
     * The third argument is the transition length in ticks: 3 to blend between idle, walk and run,
     * and 1 so the attack starts almost at once.
     */
    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 1, this::attackPredicate));
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Resolves the variant through AcroModel.Variant.variantFromOrdinal. m_6518_ draws its index
     * from 0 to values().length - 1, which matches the range of that enum's ordinals.
     */
    public ResourceLocation getTextureLocation() {
        return AcroModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Integer slot in synced entity data, keyed to Acro.class. getVariant, setVariant and m_8097_
     * all go through it.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Acro.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    /**
     * Reads back what m_7380_ writes under "Variant". If the check on that key fails, the variant
     * keeps its current value, which is 0 unless something set it earlier.
     */
    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }

    }

    /**
     * Stores the current variant under the same "Variant" key that m_7378_ checks.
     */
    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    /**
     * Sets a random variant before delegating to super: nextInt(n) yields 0 to n-1, so three
     * Variant constants give 0, 1 or 2. A new Random is built on each call.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        this.setVariant(new Random().nextInt(AcroModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    /**
     * Returns null in place of an offspring.
     */
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob otherParent) {
        return null;
    }

    /**
     * Puts VARIANT into f_19804_ with the starting value 0 after the super call, so getVariant has
     * a value before m_6518_ or m_7378_ assigns one.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

/*
 * Defines a hostile carnivore mob that extends Animal and is drawn with GeckoLib animation. Its
 * goals hunt players and, through a type filter, any other living entity outside a fixed set of
 * kinds, while a weak melee goal does the attacking. A synced integer variant is set at random
 * when the mob first spawns, saved and loaded with the entity, and used to pick the texture
 * through MajungaModel.Variant. Two animation controllers read the mob's movement and its f_20911_
 * flag to choose looping movement clips or a one-shot attack clip. A static spawn check adds a
 * block-tag rule for two particular biomes.
 */
package com.zalvavia.deadlydinos.entity.carni;

import com.zalvavia.deadlydinos.client.model.MajungaModel;
import com.zalvavia.deadlydinos.entity.ai.DinoWeakMeleeGoal;
import com.zalvavia.deadlydinos.entity.nonliving.Car;
import com.zalvavia.deadlydinos.entity.nonliving.CarFlipped;
import com.zalvavia.deadlydinos.entity.nonliving.CarSide;
import com.zalvavia.deadlydinos.util.DDDTags;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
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

public class Majunga extends Animal implements IAnimatable {

    public Majunga(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    //leash attachment offset
    public Vec3 m_7939_() {
        // Y scales m_20192_() by about 0.6 and Z scales m_20205_() by 1, so if m_20192_ returns
        // 2.0 the point sits about 1.2 up.
        return new Vec3(0D, this.m_20192_() * 0.6000000238418579D, this.m_20205_() * 1F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from Mob's base builder and overrides four attributes with 60, 6, 0.23 and 0.5.
        // The builder is returned unbuilt so the caller can finish it.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.23D)
                .m_22268_(Attributes.f_22278_, 0.5D);
    }

    public float getStepHeight() {
        return 1.0F;
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12184_;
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

    /**
     * Plays f_12284_ with the fixed values 0.15 and 1.0 on each call, whatever block was stepped
     * on.
     */
    @Override
    protected void m_7355_(BlockPos p_29847_, BlockState p_29848_) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 1.0F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        // The int argument to NearestAttackableTargetGoal is its random check interval, 40 here.
        // The LivingEntity::m_5789_ method reference filters which players qualify.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 40, true, true, LivingEntity::m_5789_));
        // The lambda accepts EASY, NORMAL and HARD, so PEACEFUL is the only difficulty that stops
        // door breaking.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, d -> d == Difficulty.EASY || d == Difficulty.NORMAL || d == Difficulty.HARD));
        // Chases at a 1.6 speed multiplier, faster than the 1.0 used by the stroll goal.
        this.f_21345_.m_25352_(0, new DinoWeakMeleeGoal(this, 1.6D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new WaterAvoidingRandomStrollGoal(this, 1D));

        // The anonymous filter returns false for each listed type and true for anything else. That
        // includes a null entity, since instanceof is false for null. A Rex, for example, matches
        // none of the checks, so a Majunga may pick one as a target.
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            @Override
            public boolean test(@Nullable LivingEntity entity) {
                if (entity instanceof Mahakala) {
                    return false;
                } else if (entity instanceof Majunga) {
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

    /**
     * In the two biomes checked here, the mob needs m_186209_ to pass and the block at
     * pos.m_7495_() to carry the DESERT_DINO_SPAWNABLE_ON tag. In every other biome the decision
     * falls to Animal's m_27577_ rule.
     */
    public static boolean checkDesertDinoSpawnRules(EntityType<Majunga> type, LevelAccessor levelAccessor, MobSpawnType spawnType, BlockPos pos, Random random) {
        Holder<Biome> biome = levelAccessor.m_204166_(pos);
        if (biome.m_203565_(Biomes.f_48203_) || biome.m_203565_(Biomes.f_48159_)) {
            return m_186209_(levelAccessor, pos) && levelAccessor.m_8055_(pos.m_7495_()).m_204336_(DDDTags.Blocks.DESERT_DINO_SPAWNABLE_ON);
        } else {
            return m_27577_(type, levelAccessor, spawnType, pos, random);
        }
    }

    /**
     * One factory per entity instance, handed to GeckoLib through getFactory so each mob keeps its
     * own animation state.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    /**
     * Drives the base controller. While moving it picks "run" if m_5912_ or m_20142_ is true and
     * "walk" otherwise; while still it picks "idle". All three loop, and CONTINUE is always
     * returned so this controller never halts.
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
     * Plays "attack" once when f_20911_ is set and the controller has stopped. The flag is cleared
     * right after, so each setting of the flag yields one clip. If the flag is set while a clip is
     * still running, it stays set until that clip ends and then triggers the next. markNeedsReload
     * lets the same one-shot clip start again after it has finished.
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
        // Transition lengths of 3 and 1 ticks. The attack controller runs alongside the movement
        // controller, so an attack clip does not cut off walking or running.
        data.addAnimationController(new AnimationController(this, "controller",
                3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController",
                1, this::attackPredicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    //uses the getter from Variant class in MajungaModel
    public ResourceLocation getTextureLocation() {
        // The synced number is used as an ordinal into MajungaModel.Variant, so it must stay
        // within that enum's range.
        return MajungaModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Registered against Majunga.class, so the value lives in this entity's synced data and
     * getVariant reads the same number on both sides.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Majunga.class,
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
        // Applied only when the key check passes. A save without "Variant" keeps the default of 0
        // defined in m_8097_.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Uses the same "Variant" key that m_7378_ reads, so renaming one requires renaming the
        // other.
        compoundNBT.m_128405_("Variant", getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag compoundTag) {
        //picks a random texture variant on spawn
        this.setVariant(new Random().nextInt(MajungaModel.Variant.values().length));

        // The pick above comes from nextInt(values().length), which gives 0 to length minus 1.
        // With three variants, for example, it yields 0, 1 or 2, always a valid ordinal.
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

        // Runs after super.m_8097_() and defines VARIANT with default 0, so getVariant has a value
        // before any spawn or load sets one.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

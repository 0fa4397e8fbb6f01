/*
 * Defines a dinosaur mob built on Animal and animated through GeckoLib. m_8099_ fills two
 * selectors with chase, door, melee, float and wander goals, plus a filter that decides which
 * living entities may be targeted. Two animation predicates pick looped run, walk or idle clips
 * from movement and play a one-shot attack clip whenever the f_20911_ flag is set. A synched
 * integer VARIANT is rolled at spawn and saved and loaded under the "Variant" key, and it picks
 * the texture through CarcharModel.Variant. checkDesertDinoSpawnRules applies a stricter test in
 * two biomes and the inherited m_27577_ test everywhere else.
 */
package com.zalvavia.deadlydinos.entity.carni;

import com.zalvavia.deadlydinos.client.model.CarcharModel;
import com.zalvavia.deadlydinos.entity.ai.DinoExtremeMeleeGoal;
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

public class Carchar extends Animal implements IAnimatable {
    /**
     * One factory per instance, built from this entity, holds GeckoLib's animation state;
     * getFactory hands back this same object every time.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
    public Carchar(EntityType<? extends Animal> type, Level worldIn) {
        super(type, worldIn);
        this.f_19811_ = true;
    }

    public Vec3 m_7939_() {
        // The offset scales with the entity: x stays 0, y is m_20192_() unchanged, and z is
        // m_20205_() times 1.8, so a value of 2.0 from m_20205_ puts z at 3.6.
        return new Vec3(0.0F, this.m_20192_() * 1.0D, this.m_20205_() * 1.8F);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four values are set on the builder from Mob.m_21552_(). Carno sets only the first three,
        // all with smaller numbers, and leaves f_22278_ out.
        return Mob.m_21552_()

                .m_22268_(Attributes.f_22276_, 140)
                .m_22268_(Attributes.f_22281_, 16)
                .m_22268_(Attributes.f_22279_, 0.26)
                .m_22268_(Attributes.f_22278_, 1);
    }

    public static boolean checkDesertDinoSpawnRules(EntityType<Carchar> type, LevelAccessor levelAccessor, MobSpawnType spawnType, BlockPos pos, Random random) {
        // The biome is looked up once at the spawn position and then compared against two Biomes
        // keys.
        Holder<Biome> biome = levelAccessor.m_204166_(pos);

        // In these two biomes only a bright enough spot on a desert spawn block is accepted
        if (biome.m_203565_(Biomes.f_48203_) || biome.m_203565_(Biomes.f_48159_)) {
            return m_186209_(levelAccessor, pos)
                    && levelAccessor.m_8055_(pos.m_7495_()).m_204336_(DDDTags.Blocks.DESERT_DINO_SPAWNABLE_ON);
        } else {
            // Outside those biomes the inherited m_27577_ rule decides, with every argument passed
            // on unchanged; type and random are used only on this branch.
            return m_27577_(type, levelAccessor, spawnType, pos, random);
        }
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12363_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12229_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        // The DamageSource is ignored, so every kind of damage gives the same sound.
        return SoundEvents.f_12285_;
    }

    protected void m_7355_(BlockPos pos, BlockState blockState) {
        // Position and block state are ignored, so footsteps always play f_12284_ with 0.15 and
        // 0.5; Carno passes 1 instead of 0.5 as the last value.
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    public float getStepHeight() {
        // A fixed 1.0 that depends on neither the variant nor any attribute.
        return 1.0F;
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Both target goals share priority 0 in f_21345_, ahead of every other goal there. The
        // player goal uses interval 30, has both boolean flags set and accepts only players that
        // pass LivingEntity::m_5789_.
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 30, true, true, LivingEntity::m_5789_));

        // Every difficulty except PEACEFUL passes, so door breaking is off only in peaceful.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, (difficulty) -> {
            return difficulty == Difficulty.EASY || difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD;
        }));
        // Melee is ranked 3, behind door breaking at 2. Carno has these two ranks the other way
        // round, with its melee at 2.
        this.f_21345_.m_25352_(3, new DinoExtremeMeleeGoal(this, 1.5, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        // This goal is ranked 5, after the melee goal, so wandering cannot break off an attack.
        // Goals run by priority number, not by the order they are added, and lower numbers win.
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1D));
        // The second selector, f_21346_, gets a broad LivingEntity search at priority 0 with
        // interval 10 instead of 30. It is narrowed only by the filter below.
        this.f_21346_.m_25352_(0, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            // Each listed type returns false, so the order of the checks does not change the
            // result. Carno is not in the list, so a Carchar may target a Carno. A null target
            // fails every instanceof test and returns true.
            public boolean test(@Nullable LivingEntity target) {
                {
                    if(target instanceof Mahakala)
                        return false;
                    if(target instanceof Carchar)
                        return false;
                    if (target instanceof CarSide)
                    return false;
                    if (target instanceof Car)
                        return false;
                    if (target instanceof  CarFlipped)
                        return false;
                    if (target instanceof ArmorStand)
                        return false;
                    if (target instanceof AbstractFish)
                        return false;
                    if (target instanceof Squid)
                        return false;
                    if (target instanceof Dolphin)
                        return false;
                    return true;
                }
            }
        }));

    }

    @Override
    public void registerControllers(AnimationData data) {
        // The two controllers run side by side: a movement controller with a 3-tick transition and
        // an attack controller with a 1-tick transition. This way the attack clip is driven
        // without replacing the movement clip.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 1, this::attackPredicate));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Run wins when the entity is moving and either m_5912_ or m_20142_ is true. Moving with
        // both false gives walk, and standing still always gives idle whatever those flags are.
        // CONTINUE is returned on every path.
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

    private PlayState attackPredicate(AnimationEvent event) {
        // The clip starts only when f_20911_ is set and the controller has stopped. If the flag is
        // raised while an attack clip is still playing, nothing happens and the flag stays true,
        // so the next clip starts on the first call after the current one stops.
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            // Reloading lets the same PLAY_ONCE clip start again after it has already finished
            // once.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
            // Clearing the flag here ties one raised flag to exactly one attack clip.
            this.f_20911_ = false;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    public ResourceLocation getTextureLocation() {
        return CarcharModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Because the variant is synched entity data, a value set on the server reaches the client
     * that picks the texture. Its starting value is registered in m_8097_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(Carchar.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // A tag without "Variant" leaves the current value in place, which is 0 for a new entity.
        // m_7380_ always writes this key, so tags saved by this class carry it.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag compoundNBT) {
        // The variant is rolled before the super call, uniformly from 0 to the enum size minus
        // one; with three variants the result is 0, 1 or 2. An empty Variant enum would make
        // nextInt throw IllegalArgumentException.
        this.setVariant(new Random().nextInt(CarcharModel.Variant.values().length));
        return super.m_6518_(world, difficulty, spawnType, groupData, compoundNBT);
    }
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // VARIANT is registered here with 0 before getVariant, setVariant or the save and load
        // methods can read or write it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

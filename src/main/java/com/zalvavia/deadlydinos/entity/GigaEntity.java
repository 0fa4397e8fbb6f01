/*
 * Defines an animal mob animated through GeckoLib whose synced integer variant picks its texture.
 * On spawn it draws a random variant. That value lives in the entity's synced data, is saved and
 * loaded under the "Variant" key, and is mapped through GigaModel.Variant when the texture is
 * needed. Goals added after the superclass's own set have it target players and most other living
 * entities, fight in melee, break doors and wander. An animation predicate switches between idle,
 * walk and sprint loops.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.GigaModel;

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

public class GigaEntity extends Animal implements IAnimatable {

    /**
     * One GeckoLib animation factory per entity instance; getFactory returns it so the library can
     * keep this mob's animation state.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected GigaEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Starts from the base Mob attribute builder and sets four attribute values: 100, 12, 0.26 and
     * 1.0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.26D)
                .m_22268_(Attributes.f_22278_, 1.0D);

    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12363_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12285_;
    }

    /**
     * Plays the same sound event with 0.15F and 0.5F whatever block is at pos, ignoring state.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    /**
     * Calls super first so inherited goals stay, then adds goals to f_21345_ and one target goal
     * to f_21346_. Lower numbers take precedence when goals compete, so the player-targeting goal
     * at 0 outranks the melee goal at 3, and both stroll goals share 5.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();

        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 30, true, true, LivingEntity::m_5789_));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        // The difficulty check accepts every Difficulty except PEACEFUL, so door breaking is
        // turned off only on peaceful.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, difficulty -> {
            return difficulty == Difficulty.EASY || difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD;
        }));
        this.f_21345_.m_25352_(3, new DinoMeleeGoal(this, 1.5D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Target goal over all LivingEntity types with interval 10; its filter below removes the
        // mob's own kind, the car entities, armor stands and water creatures.
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            @Override
            public boolean test(@Nullable LivingEntity livingEntity) {
                // Each excluded type returns false at once; anything else, including null because
                // instanceof is false for null, falls through to true.
                if (livingEntity instanceof MahakalaEntity) {
                    return false;
                }
                if (livingEntity instanceof GigaEntity) {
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
                return true;
            }
        }));
    }

    /**
     * Chooses a looping animation from movement. Moving with m_5912_ true gives gigasprint, moving
     * otherwise gives gigawalk, and standing still gives gigaidle. CONTINUE keeps the controller
     * playing in each case.
     */
    private <E extends IAnimatable>PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            if(this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("gigasprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("gigawalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("gigaidle", ILoopType.EDefaultLoopTypes.LOOP));
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The controller named "controller" blends between animations over 5 ticks and asks
        // predicate which one to run.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    public ResourceLocation getTextureLocation() {
        // Turns the synced integer back into a GigaModel.Variant with variantFromOrdinal and uses
        // its resourceLocation, so the stored number must stay within the enum's ordinals.
        return GigaModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    /**
     * Synced integer slot for the variant, defined with 0 in m_8097_ and read and written through
     * f_19804_ by getVariant and setVariant.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(GigaEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only overwrites the variant when the tag holds the key, so tags without "Variant" leave
        // the current value, 0 by default.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Stored under the same "Variant" key that m_7378_ reads back.
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Draws a variant uniformly from 0 to values().length minus one, all valid ordinals for
        // getTextureLocation; with three constants, nextInt(3) yields 0, 1 or 2. Super then
        // completes the spawn setup and supplies the returned group data.
        this.setVariant(new Random().nextInt(GigaModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Returns null for any partner, so no AgeableMob is ever produced here.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines VARIANT with 0 alongside super's entries, so a new entity has variant 0 until
        // m_6518_ or m_7378_ sets another.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

/*
 * A GeckoLib-animated Animal that hunts and swims, with a texture chosen by a synced integer
 * variant. m_8099_ files movement, swimming and attack goals in f_21345_ and a filtered
 * LivingEntity target goal in f_21346_. Two animation controllers run side by side: swimPredicate
 * plays spinoswim only in water, and predicate loops spinowalk or spinoidle. As in the other dino
 * classes, m_8097_ seeds VARIANT with 0, m_6518_ rolls it at spawn, the "Variant" tag carries it
 * across saves, and getTextureLocation maps it through SpinoModel.Variant.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.SpinoModel;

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
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowBoatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.TryFindWaterGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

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

public class SpinoEntity extends Animal implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected SpinoEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The first two values, 100.0 and 10.0, are the lowest of the three classes, and 0.23 here
        // replaces the 0.22 used by the other two.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    /**
     * This and m_6040_ return constants, false and true, that do not depend on any state of the
     * entity.
     */
    public boolean m_6063_() {
        return false;
    }

    public boolean m_6040_() {
        return true;
    }

    protected void m_8099_() {
        super.m_8099_();
        // The Player target goal goes into f_21345_ at 0 and uses LivingEntity::m_5789_ as its
        // filter, unlike the anonymous filter added at 409.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 15, true, true, LivingEntity::m_5789_));
        this.f_21345_.m_25352_(2, new TryFindWaterGoal(this));
        this.f_21345_.m_25352_(6, new RandomSwimmingGoal(this, 1.0D, 10));
        // TryFindWaterGoal and FloatGoal share 2. RandomSwimmingGoal shares 6 with the stroll,
        // after the melee goal, so neither can break off an attack.
        this.f_21345_.m_25352_(2, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new FollowBoatGoal(this));
        // Speed 1.2D here, against 1.0D for the stroll, swimming and the melee goals of the other
        // two classes.
        this.f_21345_.m_25352_(5, new DinoMeleeGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0D));
        // Registered on f_21346_ rather than f_21345_, at 7, for any LivingEntity that passes the
        // filter below.
        this.f_21346_.m_25352_(7, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            @Override
            public boolean test(@Nullable LivingEntity livingEntity) {
                // Rejects six types, SpinoEntity among them so two of these never target each
                // other; a null argument fails every instanceof check and so reaches true.
                if (livingEntity instanceof MahakalaEntity) {
                    return false;
                } else if (livingEntity instanceof SpinoEntity) {
                    return false;
                } else if (livingEntity instanceof CarSideEntity) {
                    return false;
                } else if (livingEntity instanceof CarEntity) {
                    return false;
                } else if (livingEntity instanceof CarFlippedEntity) {
                    return false;
                } else if (livingEntity instanceof ArmorStand) {
                    return false;
                }
                // Anything not listed, players and other mobs included, is accepted.
                return true;
            }
        }));
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12530_;
    }

    protected @Nullable SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12285_;
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    /**
     * Acts only while m_20069_ is true and this controller is in the Stopped state. It then
     * reloads and starts the looping spinoswim. Out of water it returns STOP, so the swim clip
     * ends on land and starts anew in the next water.
     */
    private <E extends IAnimatable> PlayState swimPredicate(AnimationEvent<E> event) {
        if (this.m_20069_()) {
            if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
                // Forces a reload so setAnimation takes the same spinoswim builder again after a
                // stop, instead of treating it as unchanged.
                event.getController().markNeedsReload();
                event.getController().setAnimation(new AnimationBuilder().addAnimation("spinoswim", ILoopType.EDefaultLoopTypes.LOOP));
            }
        }
        return this.m_20069_() ? PlayState.CONTINUE : PlayState.STOP;
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving gives spinowalk on both m_5912_ branches; standing still gives spinoidle.
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("spinowalk", ILoopType.EDefaultLoopTypes.LOOP));

            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("spinowalk", ILoopType.EDefaultLoopTypes.LOOP));

            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("spinoidle", ILoopType.EDefaultLoopTypes.LOOP));

        }
        // Always CONTINUE, so this controller keeps a clip even while swimController stops and
        // restarts.
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // Registered first with a 3-tick transition; the main controller uses 5, so the swim clip
        // blends in faster.
        data.addAnimationController(new AnimationController<>(this, "swimController", 3, this::swimPredicate));
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));

    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }


    public ResourceLocation getTextureLocation() {
        // The int from VARIANT, whether default, rolled or loaded, is turned into a texture by
        // SpinoModel.Variant.variantFromOrdinal.
        return SpinoModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Static and keyed to SpinoEntity, shared by all instances; m_8097_ gives it its starting 0
     * per entity.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(SpinoEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    /* Variant */

    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // A tag without "Variant" leaves the existing value untouched.
        if (compoundNBT.m_128441_("Variant"))
            this.setVariant(compoundNBT.m_128451_("Variant"));
    }

    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Written under the key m_7378_ reads, so a reload restores the same variant.
        compoundNBT.m_128405_("Variant", this.getVariant());

    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Rolls 0 to values().length minus one with a new Random; two variants would give 0 or 1.
        // Set before the superclass call.
        this.setVariant(new Random().nextInt(SpinoModel.Variant.values().length));

        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Returns null for every level and mate.
        return null;
    }

    protected void m_8097_() {
        super.m_8097_();
        // VARIANT starts at 0, after the superclass entries.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

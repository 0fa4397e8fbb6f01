/*
 * Defines a GeckoLib-animated animal mob that attacks only in response rather than hunting
 * players. Its first goal is HurtByTargetGoal, which targets whatever hurt it, and
 * DestroyCropsGoal outranks its DinoExtremeMeleeGoal. As in the other dinosaur entities, a synced
 * integer variant picked at spawn from AmargaModel.Variant selects the texture and is kept in the
 * "Variant" tag. The predicate plays an attack loop while moving with m_5912_ true.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoExtremeMeleeGoal;
import com.zalvavia.deadlydinos.model.AmargaModel;

import java.util.Random;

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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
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

public class AmargaEntity extends Animal implements IAnimatable {

	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	protected AmargaEntity(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
		this.f_19811_ = true;
	}

	/**
	 * Four fixed attribute values on the base builder from Mob.m_21552_, returned without
	 * building.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 120D)
				.m_22268_(Attributes.f_22281_, 14D)
				.m_22268_(Attributes.f_22279_, 0.21D)
				.m_22268_(Attributes.f_22278_, 1D);
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_11974_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12285_;
	}

	protected void m_7355_(BlockPos pos, BlockState blockState) {
		// Every step plays the same sound with fixed values 0.15F and 0.5F, ignoring pos and
		// blockState.
		this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Rank 0 retaliation is the only targeting here, so this mob acquires a target only by
		// being hurt.
		this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1D));
		// Rank 2 puts crop destruction ahead of the melee goal at 3 when both compete.
		this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
		this.f_21345_.m_25352_(3, new DinoExtremeMeleeGoal(this, 1.0D, true));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
	}

	/**
	 * While moving, m_5912_ selects amargaattack over amargawalk. When not moving, amargaidle
	 * loops. CONTINUE keeps the controller active on every path.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			if (this.m_5912_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("amargaattack", ILoopType.EDefaultLoopTypes.LOOP));
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("amargawalk", ILoopType.EDefaultLoopTypes.LOOP));
			}
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("amargaidle", ILoopType.EDefaultLoopTypes.LOOP));
		}

		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Uses a 5.0F tick transition between its three animations.
		data.addAnimationController(new AnimationController<>(this, "controller", 5.0F, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	public ResourceLocation getTextureLocation() {
		// Texture index comes straight from the synced VARIANT value.
		return AmargaModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
	}

	/**
	 * Synced entry keyed to AmargaEntity that holds the variant index.
	 */
	private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AmargaEntity.class, EntityDataSerializers.f_135028_);

	public int getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setVariant(int variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public void m_7378_(CompoundTag compoundNBT) {
		super.m_7378_(compoundNBT);

		// The Variant key is applied only when the m_128441_ check passes. Otherwise the default 0
		// from m_8097_ remains.
		if (compoundNBT.m_128441_("Variant")) {
			this.setVariant(compoundNBT.m_128451_("Variant"));
		}
	}

	@Override
	public void m_7380_(CompoundTag compoundNBT) {
		super.m_7380_(compoundNBT);
		// Pairs with m_7378_ through the shared Variant key.
		compoundNBT.m_128405_("Variant", this.getVariant());
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
		// nextInt over the number of variants gives an index from 0 to that count minus 1; two
		// variants give 0 or 1.
		this.setVariant((new Random()).nextInt(AmargaModel.Variant.values().length));
		return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
		// Null for any arguments.
		return null;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defines VARIANT with default 0, which every getVariant call depends on.
		this.f_19804_.m_135372_(VARIANT, 0);
	}

}

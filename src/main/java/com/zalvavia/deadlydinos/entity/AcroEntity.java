/*
 * Defines a GeckoLib-animated animal mob whose texture is chosen by a synced integer variant.
 * m_6518_ picks a random AcroModel.Variant index on spawn. m_7380_ and m_7378_ carry that index
 * through the "Variant" tag, and getTextureLocation maps it back to a texture. m_8099_ sets it to
 * hunt players and most other living things, fight with DinoMeleeGoal and break doors. The
 * animation predicate chooses idle, walk or sprint each time GeckoLib asks.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.AcroModel;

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

public class AcroEntity extends Animal implements IAnimatable {

	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	protected AcroEntity(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
		this.f_19811_ = true;
	}

	/**
	 * Four fixed attribute values are layered onto the base builder from Mob.m_21552_, and the
	 * builder is returned without being built.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 80D)
				.m_22268_(Attributes.f_22281_, 8D)
				.m_22268_(Attributes.f_22279_, 0.28D)
				.m_22268_(Attributes.f_22278_, 1D);
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_12363_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12285_;
	}

	/**
	 * The position and block state passed in are ignored: every step plays the same sound with the
	 * fixed values 0.15F and 0.8F.
	 */
	protected void m_7355_(BlockPos pos, BlockState blockState) {
		this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.8F);
	}

	@Override
	protected void m_8099_() {
		// The parent's goals are kept and these are added on top, each ranked by the number passed
		// with it. RandomStrollGoal and WaterAvoidingRandomStrollGoal share rank 5.
		super.m_8099_();

		this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 35, true, true, LivingEntity::m_5789_));

		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1D));
		this.f_21345_.m_25352_(2, new DinoMeleeGoal(this, 1.8, true));
		// The lambda accepts EASY, NORMAL and HARD, so PEACEFUL is the only difficulty on which
		// this goal may not break doors.
		this.f_21345_.m_25352_(3, new BreakDoorGoal(this, (difficulty) -> {
			return difficulty == Difficulty.EASY || difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD;
		}));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Any living entity is a target unless the predicate below rejects it: MahakalaEntity, the
		// three car types, its own kind, armor stands, fish, squid and dolphins.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
			@Override
			public boolean test(@Nullable LivingEntity livingEntity) {
				if (livingEntity instanceof MahakalaEntity) {
					return false;
				}
				// Rejecting AcroEntity keeps these mobs from picking each other as targets.
				if (livingEntity instanceof AcroEntity) {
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
				// instanceof is false for null, so a null argument also falls through to true.
				return true;
			}
		}));
	}

	/**
	 * Standing still gives looping acroidle. Moving gives acrosprint when m_5912_ is true and
	 * acrowalk otherwise. Returning CONTINUE keeps the controller playing in every case.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			if (this.m_5912_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("acrosprint", ILoopType.EDefaultLoopTypes.LOOP));
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("acrowalk", ILoopType.EDefaultLoopTypes.LOOP));
			}
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("acroidle", ILoopType.EDefaultLoopTypes.LOOP));
		}

		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The 3.0F is GeckoLib's transition length in ticks, so a switch between idle, walk and
		// sprint blends over three ticks.
		data.addAnimationController(new AnimationController<>(this, "controller", 3.0F, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	public ResourceLocation getTextureLocation() {
		return AcroModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
	}

	/**
	 * Synced data entry registered against AcroEntity that holds the variant index read by
	 * getVariant and getTextureLocation.
	 */
	private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AcroEntity.class, EntityDataSerializers.f_135028_);

	public int getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setVariant(int variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public void m_7378_(CompoundTag compoundNBT) {
		super.m_7378_(compoundNBT);

		// Variant is read only when the m_128441_ check on it passes. Otherwise the value already
		// held stays, which is 0 after m_8097_.
		if (compoundNBT.m_128441_("Variant")) {
			this.setVariant(compoundNBT.m_128451_("Variant"));
		}
	}

	@Override
	public void m_7380_(CompoundTag compoundNBT) {
		super.m_7380_(compoundNBT);
		// Writes the same key that m_7378_ reads, so the chosen texture survives the round trip
		// through the tag.
		compoundNBT.m_128405_("Variant", this.getVariant());
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
		// nextInt(length) yields 0 to length - 1; with three variants, for example, 0, 1 or 2. The
		// variant is set before the parent call runs.
		this.setVariant((new Random()).nextInt(AcroModel.Variant.values().length));
		return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
		// Returns null for every argument pair.
		return null;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defines VARIANT with default 0. getVariant and setVariant rely on this entry, and a mob
		// never given a value shows variant 0.
		this.f_19804_.m_135372_(VARIANT, 0);
	}

}

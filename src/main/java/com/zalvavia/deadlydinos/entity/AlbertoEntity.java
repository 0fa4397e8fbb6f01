/*
 * Defines a GeckoLib-animated animal mob that hunts players and most other living entities, with a
 * synced integer variant selecting its texture. m_6518_ draws a random AlbertoModel.Variant index
 * when the mob spawns. m_7380_ writes it under "Variant" and m_7378_ restores it, and
 * getTextureLocation turns it into a texture. m_8099_ ranks player and general targeting,
 * DinoMeleeGoal, door breaking, floating and strolling. The predicate keeps the walk, sprint or
 * idle animation in step with movement.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.AlbertoModel;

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

public class AlbertoEntity extends Animal implements IAnimatable {

	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	protected AlbertoEntity(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
		this.f_19811_ = true;
	}

	/**
	 * Same four attributes as AcroEntity's builder but with different values, layered on
	 * Mob.m_21552_ and returned unbuilt.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 75D)
				.m_22268_(Attributes.f_22281_, 8D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22278_, 1D);
	}

	protected SoundEvent m_7515_() {
		return SoundEvents.f_12363_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource ds) {
		return SoundEvents.f_12285_;
	}

	protected void m_7355_(BlockPos pos, BlockState blockState) {
		// Pos and blockState are unused. The step sound is the same on every block, with fixed
		// values 0.15F and 0.5F where AcroEntity passes 0.8F.
		this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
	}

	@Override
	protected void m_8099_() {
		// Goals are added after the parent's. Two stroll goals share rank 5, and the melee goal at
		// rank 2 outranks door breaking at 3.
		super.m_8099_();

		this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 35, true, true, LivingEntity::m_5789_));

		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1D));
		// Passes 1.9D where AcroEntity passes 1.8.
		this.f_21345_.m_25352_(2, new DinoMeleeGoal(this, 1.9D, true));
		// True for EASY, NORMAL and HARD only, leaving PEACEFUL as the difficulty where doors are
		// not broken.
		this.f_21345_.m_25352_(3, new BreakDoorGoal(this, (difficulty) -> {
			return difficulty == Difficulty.EASY || difficulty == Difficulty.NORMAL || difficulty == Difficulty.HARD;
		}));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
		this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
		// Each candidate living entity passes unless one of the type checks below rejects it. The
		// list matches AcroEntity's except that AlbertoEntity, not AcroEntity, is the excluded
		// kind.
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
			@Override
			public boolean test(@Nullable LivingEntity livingEntity) {
				if (livingEntity instanceof MahakalaEntity) {
					return false;
				}
				// Excluding its own class stops two of these mobs from targeting each other.
				if (livingEntity instanceof AlbertoEntity) {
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
				// A null argument reaches this line too, because instanceof is false for null.
				return true;
			}
		}));
	}

	/**
	 * isMoving decides first. Only while moving does m_5912_ choose between albertosprint and
	 * albertowalk, and a still mob loops albertoidle. CONTINUE is returned on every path, so the
	 * controller never stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving()) {
			if (this.m_5912_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("albertosprint", ILoopType.EDefaultLoopTypes.LOOP));
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("albertowalk", ILoopType.EDefaultLoopTypes.LOOP));
			}
		} else {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("albertoidle", ILoopType.EDefaultLoopTypes.LOOP));
		}

		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The transition length is 5.0F ticks, slower blending than AcroEntity's 3.0F.
		data.addAnimationController(new AnimationController<>(this, "controller", 5.0F, this::predicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

	/**
	 * The texture is looked up from the synced variant each call, so it changes as soon as
	 * setVariant does.
	 */
	public ResourceLocation getTextureLocation() {
		return AlbertoModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
	}

	/**
	 * Registered against AlbertoEntity, so this entry belongs to this class's synced data. It
	 * stores the variant index.
	 */
	private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AlbertoEntity.class, EntityDataSerializers.f_135028_);

	public int getVariant() {
		return this.f_19804_.m_135370_(VARIANT);
	}

	public void setVariant(int variant) {
		this.f_19804_.m_135381_(VARIANT, variant);
	}

	@Override
	public void m_7378_(CompoundTag compoundNBT) {
		super.m_7378_(compoundNBT);

		// Reads Variant only if the m_128441_ check on that key passes. A tag without it leaves
		// the current value, 0 by default.
		if (compoundNBT.m_128441_("Variant")) {
			this.setVariant(compoundNBT.m_128451_("Variant"));
		}
	}

	@Override
	public void m_7380_(CompoundTag compoundNBT) {
		super.m_7380_(compoundNBT);
		// Stores the variant under the key m_7378_ looks for, keeping the texture across a write
		// and read.
		compoundNBT.m_128405_("Variant", this.getVariant());
	}

	@Override
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
		// Picks uniformly in 0 to length - 1; four variants would give 0 to 3. The variant is
		// chosen before delegating to the parent.
		this.setVariant((new Random()).nextInt(AlbertoModel.Variant.values().length));
		return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
	}

	@Nullable
	public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
		// Always returns null, whatever is passed.
		return null;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Gives VARIANT its starting value 0. Without this definition the get and set calls have
		// no entry to use.
		this.f_19804_.m_135372_(VARIANT, 0);
	}

}

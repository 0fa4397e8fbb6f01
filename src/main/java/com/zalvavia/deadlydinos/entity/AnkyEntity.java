/*
 * Defines a GeckoLib-animated dinosaur mob whose texture is picked from a synced integer variant.
 * createAttributes supplies its base attribute values, m_8099_ queues its AI goals, and predicate
 * chooses one of three looping animations from movement and m_5912_. The VARIANT value is
 * registered as 0 in m_8097_, rolled at random once in m_6518_, saved and restored under the
 * "Variant" NBT key, and turned into a texture through AnkyModel.Variant in getTextureLocation.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoExtremeMeleeGoal;
import com.zalvavia.deadlydinos.model.AnkyModel;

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

public class AnkyEntity extends Animal implements IAnimatable {

    /**
     * GeckoLib's animation state for this one entity; getFactory returns this same object on every
     * call.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected AnkyEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Five attribute values are chained onto the base builder from m_21552_; each m_22268_
        // call returns the builder, so the chain can go on.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22281_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22278_, 1.0D)
                .m_22268_(Attributes.f_22285_, 10.0D);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11974_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12285_;
    }

    @Override
    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Goals go in with priorities 0 to 4. Lower numbers take precedence when goals compete, so
        // the stroll and FloatGoal at 4 yield to every other goal here.
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D));
        // At priority 2, DestroyCropsGoal outranks the melee goal at 3, so crop destruction takes
        // precedence over attacking when both can run.
        this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
        this.f_21345_.m_25352_(3, new DinoExtremeMeleeGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    /**
     * The check order sets the result: a moving entity with m_5912_ true gets "ankyattack", a
     * moving one without it gets "ankywalk", and a still one always gets "ankyidle". Every branch
     * loops and returns CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("ankyattack", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("ankywalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("ankyidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // 5 is the number of ticks GeckoLib blends over when predicate switches from one animation
        // to another.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        // variantFromOrdinal turns the synced integer back into an AnkyModel.Variant constant, so
        // the texture follows whatever m_6518_ rolled or m_7378_ restored.
        return AnkyModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Synced integer that holds the variant ordinal. Its default of 0 is registered in m_8097_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AnkyEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // When the tag has no "Variant" entry, the value registered in m_8097_ (0) stays in place.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // A fresh Random picks a value from 0 to n-1 for n Variant constants. With three
        // constants, for example, the variant is 0, 1 or 2. This runs before the call to super, so
        // the variant is set by the time the rest of spawn setup runs.
        this.setVariant(new Random().nextInt(AnkyModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers VARIANT with 0 so that getVariant has a value before any NBT load or spawn
        // roll.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

/*
 * A GeckoLib-animated animal whose texture is chosen by an integer variant kept in synced entity
 * data. The variant is defined with default 0 in m_8097_, drawn at random from GalliModel.Variant
 * values in m_6518_, written to and read back from the "Variant" tag, and turned into a texture by
 * getTextureLocation. The animation predicate picks a looping clip from whether the entity moves
 * and from m_6097_. Breeding yields no offspring, because m_142606_ returns null.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.model.GalliModel;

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
import net.minecraft.world.entity.ai.goal.EatBlockGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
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

public class GalliEntity extends Animal implements IAnimatable {

    /**
     * Built once per instance from this entity; getFactory hands back this same factory every
     * time.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected GalliEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Starts from the Mob.m_21552_ builder and sets five attributes to fixed values, so every
     * instance gets the same base stats.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 35.0D)
                .m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22288_, 1.0D)
                .m_22268_(Attributes.f_22278_, 0.2D);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12231_;
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // Plays the same sound with arguments 0.15F and 1.0F, ignoring the pos and state it is
        // given.
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Priorities are passed explicitly: EatBlockGoal and DestroyCropsGoal share 0, PanicGoal
        // has 1, the two stroll goals have 2 and 4, and FloatGoal has 5.
        this.f_21345_.m_25352_(0, new EatBlockGoal(this));
        this.f_21345_.m_25352_(0, new DestroyCropsGoal(this));
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 2.0D));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
    }

    /**
     * Chooses the looping clip from two checks: moving with m_6097_ true gives "gallisprint",
     * moving otherwise gives "galliwalk", and standing still gives "galliidle".
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_6097_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("gallisprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation("galliwalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("galliidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        // Returning CONTINUE on every branch means the controller never stops, so some clip is
        // always playing.
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The third argument is the GeckoLib transition length in ticks, so switching between
        // walk, sprint and idle blends over 3 ticks.
        data.addAnimationController(new AnimationController(this, "controller", 3, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    public ResourceLocation getTextureLocation() {
        // Maps the stored ordinal to a GalliModel.Variant. For example, variant 1 selects the
        // second enum constant's resourceLocation.
        return GalliModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * A single integer accessor registered for this class, shared by getVariant, setVariant, the
     * tag methods and the texture lookup.
     */
    private static final EntityDataAccessor<Integer> VARIANT
            = SynchedEntityData.m_135353_(GalliEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only overwrites the variant when the key exists. A tag without "Variant" leaves the
        // value already held, which is 0 unless it was set earlier.
        if (compoundNBT.m_128441_("Variant")) {
            this.setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Written under the same "Variant" key that m_7378_ reads, so a saved entity reloads with
        // the same texture.
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor,
                                  DifficultyInstance difficultyInstance,
                                  MobSpawnType mobSpawnType,
                                  @Nullable SpawnGroupData spawnGroupData,
                                  @Nullable CompoundTag compoundTag) {
        // The bound is the number of enum constants, so the result is always a valid ordinal. With
        // three variants, nextInt yields 0, 1 or 2. The variant is set before the super call.
        this.setVariant(new Random().nextInt(GalliModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines VARIANT with default 0 after the superclass entries. getVariant and setVariant
        // rely on this entry existing.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

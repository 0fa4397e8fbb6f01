/*
 * An Animal driven by GeckoLib whose texture is chosen by a synced integer variant.
 * createAttributes gives the attribute values, m_8099_ registers the goals, and predicate loops
 * shantattack, shantwalk or shantidle. m_8097_ seeds VARIANT with 0, m_6518_ replaces it with a
 * random roll at spawn, m_7380_ and m_7378_ round-trip it through the "Variant" tag, and
 * getTextureLocation resolves it through ShantModel.Variant.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoMeleeGoal;
import com.zalvavia.deadlydinos.model.ShantModel;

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

public class ShantEntity extends Animal implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected ShantEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same four Attributes keys as SauroEntity, with 140.0 and 14.0 in place of 400.0 and 50.0
        // and the last two values unchanged.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 140.0)
                .m_22268_(Attributes.f_22281_, 14.0)
                .m_22268_(Attributes.f_22279_, 0.22)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11974_;
    }

    protected @Nullable SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_12285_;
    }

    /**
     * Ignores pos and state, so each step plays f_12284_ with the same two floats, 0.15F and 0.5F.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    /**
     * Slot 3 holds DinoMeleeGoal where SauroEntity uses DinoExtremeMeleeGoal; HurtByTargetGoal
     * sits at 0, DestroyCropsGoal at 2, and RandomStrollGoal and FloatGoal share 4.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
        this.f_21345_.m_25352_(3, new DinoMeleeGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // The attack clip needs both movement and m_5912_ true; movement alone gives the walk
        // clip, and no movement gives idle regardless of m_5912_.
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("shantattack", ILoopType.EDefaultLoopTypes.LOOP));

            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("shantwalk", ILoopType.EDefaultLoopTypes.LOOP));

            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("shantidle", ILoopType.EDefaultLoopTypes.LOOP));

        }
        // Never STOP, so the controller keeps one of the three looping clips running.
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // A single controller; the 5 sets GeckoLib's transition length in ticks between clips.
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));

    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }


    public ResourceLocation getTextureLocation() {
        // Resolves whatever int VARIANT holds, whether the 0 default, the spawn roll or a loaded
        // value, through ShantModel.Variant.variantFromOrdinal.
        return ShantModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * One static accessor tied to ShantEntity and shared by all instances; m_8097_ gives each
     * entity its own starting 0.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ShantEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    /* Variant */

    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only a tag holding "Variant" changes the value; otherwise the default or spawn roll
        // stays.
        if (compoundNBT.m_128441_("Variant"))
            this.setVariant(compoundNBT.m_128451_("Variant"));
    }

    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Pairs with m_7378_ under the same key, so the texture survives a save and reload.
        compoundNBT.m_128405_("Variant", this.getVariant());

    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // A new Random each call rolls 0 up to values().length minus one; with four variants the
        // result is 0 to 3. The roll is stored before delegating to the superclass.
        this.setVariant(new Random().nextInt(ShantModel.Variant.values().length));

        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // Always null, whatever the level or mate.
        return null;
    }

    protected void m_8097_() {
        super.m_8097_();
        // The superclass entries go first, then VARIANT starts at 0.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

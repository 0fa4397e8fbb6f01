/*
 * A GeckoLib-animated Animal whose texture follows an integer variant. createAttributes gives its
 * attribute chain, m_8099_ files its goals, and predicate loops an attack, walk or idle clip. The
 * variant sits in the synced VARIANT entry: m_8097_ seeds 0, m_6518_ rolls a random one at spawn,
 * m_7380_ and m_7378_ carry it through the "Variant" tag, and getTextureLocation maps it to a
 * SauroModel.Variant resource.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.entity.ai.DinoExtremeMeleeGoal;
import com.zalvavia.deadlydinos.model.SauroModel;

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

public class SauroEntity extends Animal implements IAnimatable {
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected SauroEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The same four Attributes keys appear in ShantEntity and SpinoEntity; here the first two
        // values, 400.0 and 50.0, are the largest of the three classes.
        return Mob.m_21552_()
                        .m_22268_(Attributes.f_22276_, 400.0)
                        .m_22268_(Attributes.f_22281_, 50.0)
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
     * pos and state are unused, so every block underfoot gives the same f_12284_ sound with 0.15F
     * and 0.5F.
     */
    protected void m_7355_(BlockPos pos, BlockState state) {
        this.m_5496_(SoundEvents.f_12284_, 0.15F, 0.5F);
    }

    /**
     * Goals are added after the superclass ones, numbered 0 to 4. DinoExtremeMeleeGoal comes at 3,
     * after crop destruction and before the stroll, which cannot break off a fight.
     */
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
        this.f_21345_.m_25352_(3, new DinoExtremeMeleeGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving with m_5912_ true loops sauroattack, moving otherwise loops saurowalk, and
        // standing still loops sauroidle whatever m_5912_ says.
        if (event.isMoving()) {

            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("sauroattack", ILoopType.EDefaultLoopTypes.LOOP));

            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("saurowalk", ILoopType.EDefaultLoopTypes.LOOP));

            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("sauroidle", ILoopType.EDefaultLoopTypes.LOOP));

        }
        // Always CONTINUE, so this controller never stops and one of the three clips is always
        // set.
        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // The 5 is GeckoLib's transition length in ticks, so a switch between the three clips
        // blends over 5 ticks instead of cutting.
        data.addAnimationController(new AnimationController<>(this, "controller", 5, this::predicate));

    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }


    public ResourceLocation getTextureLocation() {
        // The int comes from the 0 default, the spawn roll or a saved tag, and
        // SauroModel.Variant.variantFromOrdinal turns it into the texture.
        return SauroModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Static, so every SauroEntity shares one accessor; each instance gets its starting value in
     * m_8097_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(SauroEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    /* Variant */

    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Tags with no "Variant" entry leave the current value, the 0 default or an earlier set,
        // in place.
        if (compoundNBT.m_128441_("Variant"))
            this.setVariant(compoundNBT.m_128451_("Variant"));
    }

    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        // Uses the same key that m_7378_ reads, so a save and reload keeps the variant and thus
        // the texture.
        compoundNBT.m_128405_("Variant", this.getVariant());

    }
    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Picks from 0 to values().length minus one; with three variants, say, the roll is 0, 1 or
        // 2. It overwrites any earlier value before the superclass call, whose result is returned
        // as is.
        this.setVariant(new Random().nextInt(SauroModel.Variant.values().length));

        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mate) {
        // null for any level and mate, so no offspring ever comes from this method.
        return null;
    }

    protected void m_8097_() {
        // VARIANT gets 0 after the superclass entries; that is what getVariant returns until
        // something sets it.
        super.m_8097_();
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

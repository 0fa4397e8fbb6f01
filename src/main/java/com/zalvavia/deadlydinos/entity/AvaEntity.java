/*
 * Defines a tamable GeckoLib-animated animal whose interaction handler, goal set and texture
 * variant work together. Right-clicking while m_21824_ is false with one of the four TAME_FOOD
 * items normally uses up one item and gives a 1-in-10 taming chance wherever f_46443_ is false.
 * Once tamed, the owner's click toggles m_21839_. The same four items drive the TemptGoal. The
 * variant follows the VARIANT slot pattern: default 0 in m_8097_, a random AvaModel.Variant
 * ordinal in m_6518_, stored under the Variant tag, and resolved by getTextureLocation.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DestroyCropsGoal;
import com.zalvavia.deadlydinos.model.AvaModel;
import com.google.common.collect.Sets;

import java.util.Random;
import java.util.Set;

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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class AvaEntity extends TamableAnimal implements IAnimatable{

    /**
     * Per-instance GeckoLib animation store, returned by getFactory.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    //Entity creation:
    protected AvaEntity(EntityType<? extends TamableAnimal> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
    }

    //Entity attributes:
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22279_, 0.14D)
                .m_22268_(Attributes.f_22288_, 1.0D)
                .m_22268_(Attributes.f_22278_, 0.1D);
    }

    //Entity noises:
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12188_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_12192_;
    }

    protected void m_7355_(BlockPos pos, BlockState block) {
        this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();

        // Lower numbers win when goals compete: SitWhenOrderedToGoal at 0 outranks all, FloatGoal
        // and FollowOwnerGoal share 1, RandomStrollGoal and DestroyCropsGoal share 2, and
        // TemptGoal and the water-avoiding stroll share 3.
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.00D));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new DestroyCropsGoal(this));
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        // The Ingredient lists the same four items as TAME_FOOD; change both together so the food
        // that lures is also the food that tames.
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.25D, Ingredient.m_43929_(new ItemLike[]{Items.f_42732_, Items.f_42405_, Items.f_42619_, Items.f_42620_}), false));
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.00D));
    }

    /**
     * m_6071_ checks the held stack's item against this set.
     */
    private static final Set<Item> TAME_FOOD = Sets.newHashSet(Items.f_42732_, Items.f_42405_, Items.f_42619_, Items.f_42620_);

    /**
     * Branch order matters: the food branch needs m_21824_ false and the owner branch needs it
     * true, so at most one of them runs. Anything else, including food offered after taming by a
     * non-owner, falls through to super.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        if (!this.m_21824_() && TAME_FOOD.contains(itemstack.m_41720_())) {
            // Skipped when the player's m_150110_().f_35937_ flag is set; only then is the stack
            // left whole.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            if (!this.m_20067_()) {
                // Pitch is 1.0 plus (a - b) * 0.2 with a and b in [0,1), so it lies in (0.8, 1.2);
                // for example 0.9 and 0.4 give 1.1.
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12190_, this.m_5720_(), 1.0F, 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F);
            }

            if (!this.f_19853_.f_46443_) {
                // The nextInt(10) roll is evaluated first, so the Forge tame event fires only on
                // the 1-in-10 success, and taming goes ahead when that event returns false. Either
                // outcome broadcasts a status byte: 7 after m_21828_, otherwise 6.
                if (this.f_19796_.nextInt(10) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        if (!this.m_5912_() && this.m_21824_() && this.m_21830_(player)) {
            if (!this.f_19853_.f_46443_) {
                // Sets m_21839_ to the opposite of m_21827_, only where f_46443_ is false, so
                // repeated owner clicks alternate the state.
                this.m_21839_(!this.m_21827_());
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    //Entity animations:
    private <E extends IAnimatable> PlayState predicate(final AnimationEvent<E> event) {
        // Both moving branches pick avawalk, so m_5912_ does not change the clip; a stationary
        // entity plays avaidle, and CONTINUE keeps the controller active.
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("avawalk", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("avawalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("avaidle", ILoopType.EDefaultLoopTypes.LOOP));
        }

        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // One controller named "controller" with 5-tick transitions, driven by predicate.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    //Entity texture:
    public ResourceLocation getTextureLocation() {
        // Resolves the synced ordinal through AvaModel.Variant.variantFromOrdinal, so the texture
        // tracks the value m_6518_ or m_7378_ stored.
        return AvaModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Synced integer slot keyed to AvaEntity.class; it must be defined in m_8097_ before
     * getVariant or setVariant use f_19804_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AvaEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // A tag without Variant leaves the current value, 0 by default.
        if (nbt.m_128441_("Variant")) {
            this.setVariant(nbt.m_128451_("Variant"));
        }
    }

    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Same key that m_7378_ reads, so the variant survives a save and load.
        nbt.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Uniform choice over all AvaModel.Variant constants from a new Random; with four
        // constants nextInt(4) yields 0 to 3.
        this.setVariant(new Random().nextInt(AvaModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Always returns null, so no offspring object comes from this method.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines VARIANT with default 0 after the parent's slots; the accessors above depend on
        // it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

/*
 * Defines an animal mob animated by GeckoLib, with an integer variant that picks its texture from
 * CeratoModel.Variant. The variant is kept in synced data under VARIANT. It starts at 0 in
 * m_8097_, is rolled at random in m_6518_, and round-trips through the "Variant" tag in m_7380_
 * and m_7378_. m_8099_ adds goals for targeting players, breaking doors, melee, floating,
 * strolling and a wide target search. predicate picks the idle, walk or sprint loop for the one
 * animation controller.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoWeakMeleeGoal;
import com.zalvavia.deadlydinos.model.CeratoModel;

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

public class CeratoEntity extends Animal implements IAnimatable {

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected CeratoEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Starts from the base mob attribute set returned by Mob.m_21552_() and overrides four
     * attributes with 60, 6.0, 0.2 and 0.5. The builder is returned unfinished so the caller can
     * build or extend it.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 60D).m_22268_(Attributes.f_22281_, 6.0D)
                .m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22278_, 0.5d);
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12285_;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_12284_, 0.15f, 1f);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Player search with random interval 40, so it runs less often than the interval-10 search
        // at key 6. Both true flags require the player to be seen and reachable, and
        // LivingEntity::m_5789_ filters candidates. It goes into f_21345_ with the movement goals,
        // while the wider search goes into f_21346_.
        this.f_21345_.m_25352_(0, new NearestAttackableTargetGoal<>(this, Player.class, 40, true, true, LivingEntity::m_5789_));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
        // The lambda accepts EASY, NORMAL and HARD, which is every Difficulty except PEACEFUL, so
        // door breaking is allowed on all difficulties but peaceful.
        this.f_21345_.m_25352_(2, new BreakDoorGoal(this, dif -> dif == Difficulty.EASY || dif == Difficulty.NORMAL ||
                dif == Difficulty.HARD));
        this.f_21345_.m_25352_(3, new DinoWeakMeleeGoal(this, 1.8, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1));
        // Any living entity is a candidate unless the lambda rejects it. Rejected are
        // MahakalaEntity, other CeratoEntity, the three car types, armor stands, fish, squid and
        // dolphins, while players and every other mob pass. To spare another type, add one more
        // instanceof check returning false before the final return true.
        f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true,
                (entity) -> {
            if (entity instanceof MahakalaEntity) {
                return false;
            }
            if (entity instanceof CeratoEntity) {
                return false;
            }
            if (entity instanceof CarSideEntity) {
                return false;
            }
            if (entity instanceof CarEntity) {
                return false;
            }
            if (entity instanceof CarFlippedEntity) {
                return false;
            }
            if (entity instanceof ArmorStand) {
                return false;
            }
            if (entity instanceof AbstractFish) {
                return false;
            }
            if (entity instanceof Squid) {
                return false;
            }
            if (entity instanceof Dolphin) {
                return false;
            }
            return true;
        }));
    }

    /**
     * Not moving gives "ceratoidle". Moving gives "ceratosprint" when m_5912_() is true and
     * "ceratowalk" otherwise. The return is CONTINUE in every branch, so the controller keeps
     * running.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("ceratosprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("ceratowalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("ceratoidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // One controller named "controller", with a 5-tick blend between clips, asks predicate
        // which clip to play.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        return CeratoModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(CeratoEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // The key check means a tag without a "Variant" entry keeps the starting value 0 set in
        // m_8097_.
        if (compoundNBT.m_128441_("Variant")) {
            setVariant(compoundNBT.m_128451_("Variant"));
        }
    }

    @Override
    public void m_7380_(CompoundTag compoundNBT) {
        super.m_7380_(compoundNBT);
        compoundNBT.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Rolls a variant uniformly from 0 to one less than the number of CeratoModel.Variant
        // constants; with three constants the roll is 0, 1 or 2. nextInt throws if the enum is
        // empty. The variant is set first, and the superclass result is returned unchanged.
        this.setVariant(new Random().nextInt(CeratoModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Gives VARIANT its starting value 0 after the superclass data is set up. getVariant needs
        // this entry, and 0 stays until m_6518_ or m_7378_ replaces it.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

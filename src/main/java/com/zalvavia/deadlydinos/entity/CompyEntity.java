/*
 * Defines an animal mob animated by GeckoLib whose integer variant selects a texture from
 * CompyModel.Variant. The variant sits in synced data under VARIANT and starts at 0 in m_8097_. It
 * is rolled at random in m_6518_ and round-trips through the "Variant" tag in m_7380_ and m_7378_.
 * m_8099_ combines a player target, melee, floating, strolling, a flee goal and a wide target
 * search, the last two with different exclusion lists. predicate chooses the idle, walk or sprint
 * loop, and m_7515_, m_7975_ and m_7355_ supply sounds.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.model.CompyModel;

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
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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

public class CompyEntity extends Animal implements IAnimatable {

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected CompyEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    /**
     * Overrides five attributes on the base mob set with 10, 3.0, 0.2, 1.0 and 0.1. Unlike
     * CeratoEntity's builder, this one also sets f_22288_.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10D).m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.2D).m_22268_(Attributes.f_22288_, 1.0d).m_22268_(Attributes.f_22278_, 0.1d);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12188_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12192_;
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_11754_, 0.15f, 1f);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
        // Player search with random interval 10, requiring the player to be seen and reachable,
        // with LivingEntity::m_5789_ filtering candidates. It sits in f_21345_ with the movement
        // goals, while the wider search goes into f_21346_.
        this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, true, LivingEntity::m_5789_));
        // Vanilla melee attack at 1.5 times speed; the true flag keeps the mob following its
        // target after losing sight of it.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.5, true));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1));
        // Flees at 2.0 speed, walking and sprinting, from any living entity within 15.0 blocks
        // that the anonymous Predicate accepts. Rejected, so never fled from, are CompyEntity,
        // AcroEntity, RexEntity, AlbertoEntity, SpinoEntity, GigaEntity, armor stands, fish, squid
        // and dolphins. Players and all other living entities pass the test. This list differs
        // from the target list below: that one skips the car types but keeps fish, squid, dolphins
        // and armor stands as candidates.
        f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, LivingEntity.class, 15.0F, 2.0D, 2.0D, new Predicate<LivingEntity>()
        {
            public boolean test(LivingEntity livingEntity) {
                if (livingEntity instanceof CompyEntity) {
                    return false;
                }
                if (livingEntity instanceof AcroEntity) {
                    return false;
                }
                if (livingEntity instanceof RexEntity) {
                    return false;
                }
                if (livingEntity instanceof AlbertoEntity) {
                    return false;
                }
                if (livingEntity instanceof SpinoEntity) {
                    return false;
                }
                if (livingEntity instanceof GigaEntity) {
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
                return true;
            }
        }));
        // Wide target search with random interval 10, requiring sight and reachability. It skips
        // CompyEntity, the same five dinosaur types and the three car types. So an entity the flee
        // test at key 5 also accepts, such as a player, can be both a target and something to flee
        // from.
        f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true,
                (entity) -> {
            if (entity instanceof CompyEntity) {
                return false;
            }
            if (entity instanceof AcroEntity) {
                return false;
            }
            if (entity instanceof AlbertoEntity) {
                return false;
            }
            if (entity instanceof GigaEntity) {
                return false;
            }
            if (entity instanceof RexEntity) {
                return false;
            }
            if (entity instanceof SpinoEntity) {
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
            return true;
        }));
    }

    /**
     * Idle when not moving; when moving, "compysprint" if m_5912_() is true, else "compywalk". It
     * returns CONTINUE in every branch.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("compysprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("compywalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("compyidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        return CompyModel.Variant.variantFromOrdinal(getVariant()).resourceLocation;
    }

    /**
     * Integer accessor registered against CompyEntity.class. getVariant, setVariant, the save
     * code, the spawn roll and getTextureLocation all go through it in f_19804_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(CompyEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // Only a tag that has the "Variant" key overwrites the variant, so older tags without it
        // keep 0 from m_8097_.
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
        // Uniform roll over the CompyModel.Variant constants: with four constants nextInt(4)
        // yields 0 to 3. It is set before the superclass call, whose result is returned unchanged.
        this.setVariant(new Random().nextInt(CompyModel.Variant.values().length));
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
        // Starting value 0 for VARIANT; it must exist before getVariant is first called.
        this.f_19804_.m_135372_(VARIANT, 0);
    }

}

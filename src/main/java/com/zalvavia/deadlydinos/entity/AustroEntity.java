/*
 * Defines a GeckoLib-animated Animal that registers goals targeting players and most living
 * entities, now and then mimics a nearby mob's sound, and carries a synced integer variant that
 * selects its texture. A 1-in-150 roll in m_8107_ calls imitateNearbyMobs, which picks one random
 * Mob in range, looks up its type in MOB_SOUND_MAP and plays the mapped sound at a pitch from
 * getPitch. The variant lives in the VARIANT data slot. m_8097_ defines it with 0, m_6518_
 * replaces it with a random AustroModel.Variant ordinal, m_7380_ and m_7378_ carry it through the
 * "Variant" tag, and getTextureLocation resolves it to a resource.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.entity.ai.DinoVeryWeakMeleeGoal;
import com.zalvavia.deadlydinos.model.AustroModel;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.Util;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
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

public class AustroEntity extends Animal implements IAnimatable {

    /**
     * Per-instance GeckoLib animation store, returned by getFactory; it is built from this entity
     * at field initialization, so each AustroEntity gets its own.
     */
    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    //Entity creation:
    protected AustroEntity(EntityType<? extends Animal> entityType, Level world) {
        super(entityType, world);
        this.f_19811_ = true;
    }

    //Entity attributes:
    public static AttributeSupplier.Builder createAttributes() {
        // Static so it can be called before any instance exists; each m_22268_ call sets one
        // attribute key to a fixed base value on the builder from Mob.m_21552_.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22288_, 1.0D)
                .m_22268_(Attributes.f_22278_, 0.2D);
    }

    /**
     * Candidate filter for imitateNearbyMobs: rejects null and accepts a mob only if its type is a
     * key of MahakalaEntity.MOB_SOUND_MAP. So which mobs can be picked follows that table, while
     * the sound actually played comes from this class's MOB_SOUND_MAP via getImitatedSound.
     */
    private static final Predicate<Mob> NOT_MAHAKALA_PREDICATE = new Predicate<Mob>() {
        public boolean test(@Nullable Mob mob) {
            return mob != null && MahakalaEntity.MOB_SOUND_MAP.containsKey(mob.m_6095_());
        }
    };
    /**
     * Lookup from entity type to imitated sound, built once at class load by filling a new HashMap
     * in the lambda; two keys share one sound value, and types absent here fall back in
     * getImitatedSound.
     */
    static final Map<EntityType<?>, SoundEvent> MOB_SOUND_MAP = Util.m_137469_(Maps.newHashMap(), (map) -> {
        map.put(EntityType.f_20551_, SoundEvents.f_11701_);
        map.put(EntityType.f_20554_, SoundEvents.f_11689_);
        map.put(EntityType.f_20558_, SoundEvents.f_12247_);
        map.put(EntityType.f_20562_, SoundEvents.f_11815_);
        map.put(EntityType.f_20563_, SoundEvents.f_11878_);
        map.put(EntityType.f_20565_, SoundEvents.f_11890_);
        map.put(EntityType.f_20567_, SoundEvents.f_11853_);
        map.put(EntityType.f_20568_, SoundEvents.f_11861_);
        map.put(EntityType.f_20453_, SoundEvents.f_11919_);
        map.put(EntityType.f_20455_, SoundEvents.f_11999_);
        map.put(EntityType.f_20456_, SoundEvents.f_11956_);
        map.put(EntityType.f_20458_, SoundEvents.f_12043_);
        map.put(EntityType.f_20459_, SoundEvents.f_12048_);
        map.put(EntityType.f_20468_, SoundEvents.f_12112_);
        map.put(EntityType.f_20509_, SoundEvents.f_12227_);
        map.put(EntityType.f_20511_, SoundEvents.f_12239_);
        map.put(EntityType.f_20512_, SoundEvents.f_12239_);
        map.put(EntityType.f_20513_, SoundEvents.f_12307_);
        map.put(EntityType.f_20518_, SoundEvents.f_12356_);
        map.put(EntityType.f_20521_, SoundEvents.f_12407_);
        map.put(EntityType.f_20523_, SoundEvents.f_12419_);
        map.put(EntityType.f_20524_, SoundEvents.f_12423_);
        map.put(EntityType.f_20526_, SoundEvents.f_12384_);
        map.put(EntityType.f_20479_, SoundEvents.f_12432_);
        map.put(EntityType.f_20481_, SoundEvents.f_12451_);
        map.put(EntityType.f_20491_, SoundEvents.f_12499_);
        map.put(EntityType.f_20493_, SoundEvents.f_12576_);
        map.put(EntityType.f_20495_, SoundEvents.f_12548_);
        map.put(EntityType.f_20496_, SoundEvents.f_12554_);
        map.put(EntityType.f_20497_, SoundEvents.f_12559_);
        map.put(EntityType.f_20500_, SoundEvents.f_12592_);
        map.put(EntityType.f_20501_, SoundEvents.f_12598_);
        map.put(EntityType.f_20530_, SoundEvents.f_12615_);
        map.put(EntityType.f_20557_, SoundEvents.f_11830_);
        map.put(EntityType.f_20520_, SoundEvents.f_12341_);
        map.put(EntityType.f_20510_, SoundEvents.f_12233_);
        map.put(EntityType.f_20457_, SoundEvents.f_11971_);
        map.put(EntityType.f_20492_, SoundEvents.f_12503_);
    });

    /**
     * Each call rolls nextInt(150) on the level's random, so imitation is attempted about once per
     * 150 calls. With the 1-in-2 roll inside imitateNearbyMobs, a sound plays at most about once
     * per 300 calls. super runs afterwards in every case.
     */
    public void m_8107_() {
        if (this.f_19853_.f_46441_.nextInt(150) == 0) {
            imitateNearbyMobs(this.f_19853_, this);
        }

        super.m_8107_();
    }

    /**
     * Returns true only when a sound was played. Static and driven by its parameters, so it reads
     * no AustroEntity state. It tries exactly one randomly chosen candidate; if that mob's
     * m_20067_ is true it returns false rather than trying another.
     */
    public static boolean imitateNearbyMobs(Level world, Entity entity) {
        // Gate: the entity's m_6084_ must be true, its own m_20067_ false, and a 1-in-2 roll must
        // succeed; otherwise no search is made.
        if (entity.m_6084_() && !entity.m_20067_() && world.f_46441_.nextInt(2) == 0) {
            // Candidates are Mob instances inside the entity's m_142469_ box after
            // m_82400_(20.0D), filtered by NOT_MAHAKALA_PREDICATE.
            List<Mob> list = world.m_6443_(Mob.class, entity.m_142469_().m_82400_(20.0D), NOT_MAHAKALA_PREDICATE);
            if (!list.isEmpty()) {
                // Uniform pick: with 4 candidates nextInt(4) returns 0 to 3, each equally likely.
                Mob mobentity = list.get(world.f_46441_.nextInt(list.size()));
                if (!mobentity.m_20067_()) {
                    SoundEvent soundevent = getImitatedSound(mobentity.m_6095_());
                    // The sound plays at the imitator's own position, not the imitated mob's, with
                    // 0.7F and a fresh getPitch value as the last two arguments.
                    world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), soundevent, entity.m_5720_(), 0.7F, getPitch(world.f_46441_));
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    /**
     * Types missing from MOB_SOUND_MAP yield f_11750_, the same sound m_7515_ returns.
     */
    private static SoundEvent getImitatedSound(EntityType<?> entityType) {
        return MOB_SOUND_MAP.getOrDefault(entityType, SoundEvents.f_11750_);
    }

    /**
     * Uses the entity's own random f_19796_ with the same formula that imitations use.
     */
    public float m_6100_() {
        return getPitch(this.f_19796_);
    }

    /**
     * The difference of two floats in [0,1) lies strictly between -1 and 1, so the result falls in
     * (0.5, 1.5), centered on 1.0 and more often near it; for example 0.8 and 0.2 give 0.6 * 0.5 +
     * 1 = 1.3.
     */
    public static float getPitch(Random random) {
        return (random.nextFloat() - random.nextFloat()) * 0.5F + 1.0F;
    }

    //Entity noises:
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    @Nullable
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return SoundEvents.f_11789_;
    }

    protected void m_7355_(BlockPos pos, BlockState block) {
        this.m_5496_(SoundEvents.f_12624_, 0.15F, 1.0F);
    }

    // AI tasks:
    protected void m_8099_() {
        // super runs first; the entries below are added after anything it registers.
        super.m_8099_();

        // Lower priority numbers win when goals compete, so door opening at 0 and the player
        // target at 1 outrank melee at 3, floating at 4 and the two stroll goals that share 5.
        this.f_21345_.m_25352_(0, new OpenDoorGoal(this, true));
        // This player target is registered in f_21345_, the selector holding the movement goals,
        // while the broader target below goes into f_21346_. LivingEntity::m_5789_ is its extra
        // filter, and 25 is its interval argument against 10 below.
        this.f_21345_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 25, true, true, LivingEntity::m_5789_));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new DinoVeryWeakMeleeGoal(this, 2.5D, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));

        //Hunt and attack EVERYTHING:
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            // Returns false for the listed kinds (AustroEntity, UtahEntity, DeinonEntity,
            // MahakalaEntity, the three car entities, armor stands, fish, squid and dolphins) and
            // true for everything else; a null argument fails every instanceof check and so yields
            // true.
            public boolean test(@Nullable LivingEntity livingEntity) {
                if (livingEntity instanceof AustroEntity || livingEntity instanceof UtahEntity || livingEntity instanceof DeinonEntity) {
                    return false;
                }
                if (livingEntity instanceof MahakalaEntity) {
                    return false;
                }
                if (livingEntity instanceof CarSideEntity || livingEntity instanceof CarEntity || livingEntity instanceof CarFlippedEntity) {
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
                else {
                    return true;
                }
            }
        }));
    }

    //Entity animations:
    private <E extends IAnimatable> PlayState predicate(final AnimationEvent<E> event) {
        // One looping clip per evaluation: moving with m_5912_ true gives austrosprint, moving
        // otherwise gives austrowalk, and standing gives austroidle. Returning CONTINUE keeps the
        // controller running.
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("austrosprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("austrowalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("austroidle", ILoopType.EDefaultLoopTypes.LOOP));
        }

        return PlayState.CONTINUE;
    }

    public void registerControllers(AnimationData data) {
        // A single controller named "controller" with a 5-tick transition length, evaluated
        // through predicate.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    //Entity texture:
    public ResourceLocation getTextureLocation() {
        // Resolves the synced ordinal through AustroModel.Variant.variantFromOrdinal, so the
        // texture follows whatever value m_6518_ or m_7378_ last stored.
        return AustroModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Synced integer slot keyed to AustroEntity.class; m_8097_ must define it before getVariant or
     * setVariant touch f_19804_, and writes through f_19804_ are what carry the value to clients.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AustroEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Overwrites only when the tag holds Variant; a tag without the key leaves the current
        // value, which is 0 from m_8097_ unless it was already set.
        if (nbt.m_128441_("Variant")) {
            this.setVariant(nbt.m_128451_("Variant"));
        }
    }

    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Written under the same Variant key that m_7378_ reads, so a save and load round-trip
        // keeps the texture.
        nbt.m_128405_("Variant", this.getVariant());
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        // Picks uniformly among all AustroModel.Variant constants, using a new Random rather than
        // the entity's own, before delegating; with three constants nextInt(3) yields 0, 1 or 2.
        this.setVariant(new Random().nextInt(AustroModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // No offspring object is ever produced here; callers always receive null.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines VARIANT with default 0 after super's slots; getVariant and setVariant rely on
        // this definition.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

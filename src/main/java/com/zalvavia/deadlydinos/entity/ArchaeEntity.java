/*
 * Defines a tameable GeckoLib-animated dinosaur mob that flees from most creatures, targets
 * others, and now and then mimics the sound of a nearby mob. m_6071_ handles taming with food and
 * toggling m_21839_ for its owner. m_8107_ sometimes calls imitateNearbyMobs, which picks a mob
 * through NOT_MAHAKALA_PREDICATE and looks up its sound in MOB_SOUND_MAP. The synced VARIANT
 * integer starts at 0 in m_8097_, is rolled in m_6518_, round-trips through the "Variant" NBT key
 * and selects an ArchaeModel texture.
 */
package com.zalvavia.deadlydinos.entity;

import com.zalvavia.deadlydinos.model.ArchaeModel;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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

public class ArchaeEntity extends TamableAnimal implements IAnimatable {

    private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

    protected ArchaeEntity(EntityType<? extends TamableAnimal> entityType, Level level) {
        super(entityType, level);
        this.f_19811_ = true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Five attribute values are chained onto the base builder from m_21552_; each m_22268_
        // call returns the builder.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 3.0D)
                .m_22268_(Attributes.f_22279_, 0.18D)
                .m_22268_(Attributes.f_22288_, 1.0D)
                .m_22268_(Attributes.f_22278_, 0.1D);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Two goals share priority 0 (HurtByTargetGoal and SitWhenOrderedToGoal) and two share
        // priority 2 (RandomStrollGoal and MeleeAttackGoal). Goals at equal priority don't take
        // precedence over each other.
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(0, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 2, true));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1.0D, 5.0F, 1.0F, true));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Flees from any LivingEntity within 15 blocks at speed modifier 2 for both walking and
        // sprinting, except the types this predicate rejects: its own kind, the five listed
        // dinosaur classes, armor stands, fish, squid and dolphins. Players and every unlisted mob
        // are fled from.
        this.f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, LivingEntity.class, 15.0F, 2, 2, new Predicate<LivingEntity>() {
            @Override
            public boolean test(LivingEntity livingEntity) {
                if (livingEntity instanceof ArchaeEntity) {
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
        // Added to f_21346_ rather than f_21345_, at priority 6. The arguments 10, true, true are
        // the random check interval and the must-see and must-reach flags. A type missing from
        // both lists, such as a cow, passes this test and the avoid test alike. Because instanceof
        // is false for null, a null argument returns true.
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 10, true, true, new Predicate<LivingEntity>() {
            @Override
            public boolean test(@Nullable LivingEntity livingEntity) {
                if (livingEntity instanceof ArchaeEntity) {
                    return false;
                }
                if (livingEntity instanceof AcroEntity) {
                    return false;
                }
                if (livingEntity instanceof AlbertoEntity) {
                    return false;
                }
                if (livingEntity instanceof GigaEntity) {
                    return false;
                }
                if (livingEntity instanceof RexEntity) {
                    return false;
                }
                if (livingEntity instanceof SpinoEntity) {
                    return false;
                }
                if (livingEntity instanceof Player) {
                    return false;
                }
                if (livingEntity instanceof Horse) {
                    return false;
                }
                if (livingEntity instanceof MahakalaEntity) {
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
                if (livingEntity instanceof Creeper) {
                    return false;
                }
                return true;
            }
        }));
    }

    /**
     * Items that count as taming food in m_6071_; a HashSet gives a constant-time contains check
     * for each interaction.
     */
    private static final Set<Item> TAME_FOOD = Sets.newHashSet(Items.f_42658_, Items.f_42485_, Items.f_42581_, Items.f_42579_);

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        // The first branch needs m_21824_ to be false and a held item in TAME_FOOD. The second
        // needs m_5912_ false, m_21824_ true and m_21830_ true for this player. Any other case
        // falls through to super.
        if (!this.m_21824_() && TAME_FOOD.contains(itemstack.m_41720_())) {
            // The item is consumed only when the player's m_150110_().f_35937_ flag is false.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            if (!this.m_20067_()) {
                // Pitch is 1.0 plus 0.2 times the difference of two floats in [0, 1), so it stays
                // between 0.8 and 1.2. For example, 0.9 and 0.4 give 1.1.
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12190_, this.m_5720_(), 1.0F, 1.0F + (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F);
            }

            // The random roll and the taming happen only where f_46443_ is false; the other side
            // just returns its result.
            if (!this.f_19853_.f_46443_) {
                // Each feeding has a one in ten chance. The Forge tame event can still veto taming
                // by returning true, and then byte 6 is broadcast instead of 7, exactly as on a
                // failed roll.
                if (f_19796_.nextInt(10) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
                    this.m_21828_(player);
                    this.f_19853_.m_7605_(this, (byte) 7);
                } else {
                    this.f_19853_.m_7605_(this, (byte) 6);
                }
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else if (!this.m_5912_() && this.m_21824_() && this.m_21830_(player)) {
            if (!this.f_19853_.f_46443_) {
                // Flips the boolean from m_21827_ on each interaction, so two clicks in a row
                // restore the first state.
                this.m_21839_(!this.m_21827_());
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }


    /**
     * Accepts a mob only when it is non-null and its m_6095_ type is a key in
     * MahakalaEntity.MOB_SOUND_MAP, not in this class's map. Mobs whose type is missing there are
     * never candidates for imitation.
     */
    private static final Predicate<Mob> NOT_MAHAKALA_PREDICATE = new Predicate<Mob>() {
        @Override
        public boolean test(@Nullable Mob mob) {
            return mob != null && MahakalaEntity.MOB_SOUND_MAP.containsKey(mob.m_6095_());
        }
    };
    /**
     * Util.m_137469_ fills a new HashMap with the lambda and returns it. The map pairs 38 entity
     * types with sound events, and f_20511_ and f_20512_ share f_12239_. getImitatedSound reads
     * from it and falls back to f_12188_ for any type not listed.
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


    @Override
    public void m_8107_() {
        // Uses the level's random, not the entity's. Combined with the one-in-two roll inside
        // imitateNearbyMobs, a sound is played on at most about one call in 300.
        if (this.f_19853_.f_46441_.nextInt(150) == 0) {
            imitateNearbyMobs(this.f_19853_, this);
        }

        super.m_8107_();
    }

    // Plays the sound of a random non-silent mob within 20 blocks, like a parrot.
    public static boolean imitateNearbyMobs(Level world, Entity entity) {
        // Needs m_6084_ true, no m_20067_ on the imitator, and a one-in-two roll. The search box
        // is the entity's m_142469_ box grown by 20 on each side. One mob is picked with equal
        // odds. If that mob has m_20067_ set, the method returns false without trying another. The
        // sound plays at volume 0.7 with a pitch from getPitch, and true is returned only in that
        // case.
        if (entity.m_6084_() && !entity.m_20067_() && world.f_46441_.nextInt(2) == 0) {
            List<Mob> list = world.m_6443_(Mob.class, entity.m_142469_().m_82400_(20.0D), NOT_MAHAKALA_PREDICATE);
            if (!list.isEmpty()) {
                Mob mobentity = list.get(world.f_46441_.nextInt(list.size()));
                if (!mobentity.m_20067_()) {
                    SoundEvent soundevent = getImitatedSound(mobentity.m_6095_());
                    world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), soundevent, entity.m_5720_(), 0.7F, getPitch(world.f_46441_));
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    private static SoundEvent getImitatedSound(EntityType<?> entityTypeIn) {
        // Unlisted types get f_12188_, the same event m_7515_ returns as this mob's own sound.
        return MOB_SOUND_MAP.getOrDefault(entityTypeIn, SoundEvents.f_12188_);
    }

    public float m_6100_() {
        // Uses the entity's own random f_19796_, so this pitch varies from call to call over the
        // same range as getPitch.
        return getPitch(this.f_19796_);
    }

    public static float getPitch(Random r) {
        // Two floats in [0, 1) give a difference in (-1, 1), so the result lies between 0.1 and
        // 1.9. For example, 0.8 and 0.2 give 0.6 * 0.9 + 1.0 = 1.54.
        return (r.nextFloat() - r.nextFloat()) * 0.9F + 1.0F;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12188_;
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12192_;
    }

    @Override
    protected void m_7355_(BlockPos blockPos, BlockState blockState) {
        // Uses f_11754_ with 0.15F and 1.0F, whatever block is stepped on.
        this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
    }

    /**
     * A moving entity with m_5912_ true gets "archaesprint", a moving one without it gets
     * "archaewalk", and a still one gets "archaeidle". All of them loop, and predicate always
     * returns CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            if (this.m_5912_()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("archaesprint", ILoopType.EDefaultLoopTypes.LOOP));
            } else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("archaewalk", ILoopType.EDefaultLoopTypes.LOOP));
            }
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("archaeidle", ILoopType.EDefaultLoopTypes.LOOP));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // 5 is the number of ticks GeckoLib blends over when predicate switches animations.
        data.addAnimationController(new AnimationController(this, "controller", 5, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public ResourceLocation getTextureLocation() {
        // variantFromOrdinal maps the synced integer to an ArchaeModel.Variant constant, whose
        // resourceLocation is the texture.
        return ArchaeModel.Variant.variantFromOrdinal(this.getVariant()).resourceLocation;
    }

    /**
     * Synced integer holding the variant ordinal, registered with 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(ArchaeEntity.class, EntityDataSerializers.f_135028_);

    public int getVariant() {
        return this.f_19804_.m_135370_(VARIANT);
    }

    public void setVariant(int variant) {
        this.f_19804_.m_135381_(VARIANT, variant);
    }

    @Override
    public void m_7378_(CompoundTag compoundNBT) {
        super.m_7378_(compoundNBT);
        // When the tag has no "Variant" entry, the current value, 0 by default, stays in place.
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
        // A fresh Random picks from 0 to n-1 for n ArchaeModel.Variant constants before super runs
        // the rest of spawn setup.
        this.setVariant(new Random().nextInt(ArchaeModel.Variant.values().length));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel p_146743_, AgeableMob p_146744_) {
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers VARIANT with 0 so getVariant has a value before any NBT load or spawn roll.
        this.f_19804_.m_135372_(VARIANT, 0);
    }
}

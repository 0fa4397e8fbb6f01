// Stand-in for the host (Minecraft 1.18.2): a mob's goal and target selectors,
// its target, aggression flag, spawn finishing, ambient sound, interaction and melee hit.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    private static final EntityDataAccessor<Byte> f_21340_ = SynchedEntityData.m_135353_(Mob.class, EntityDataSerializers.f_135027_);
    protected final GoalSelector f_21345_;
    protected final GoalSelector f_21346_;
    @Nullable private LivingEntity f_21362_;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21345_ = new GoalSelector();
        f_21346_ = new GoalSelector();
        if (level != null && !level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    protected void m_8097_() { super.m_8097_(); f_19804_.m_135372_(f_21340_, (byte) 0); }

    @Nullable public LivingEntity m_5448_() { return f_21362_; }
    public void m_6710_(@Nullable LivingEntity target) { f_21362_ = target; }

    public void m_21561_(boolean aggressive) {
        byte b = f_19804_.m_135370_(f_21340_);
        f_19804_.m_135381_(f_21340_, aggressive ? (byte) (b | 4) : (byte) (b & -5));
    }

    public boolean m_5912_() { return (f_19804_.m_135370_(f_21340_) & 4) != 0; }

    /** Ticks the target selector, then the goal selector (sensing, navigation and controls are not kept). */
    protected final void m_6140_() { f_21346_.m_25373_(); f_21345_.m_25373_(); }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        // Returns the data unchanged, while the game also gives a random follow-range bonus and
        // picks handedness here.
        return data;
    }

    @Nullable protected SoundEvent m_7515_() { return null; }

    public void m_8032_() {
        SoundEvent sound = m_7515_();
        if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
    }

    public final InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) return InteractionResult.PASS;
        // Skips the leash and name-tag handling that the game does before this call.
        InteractionResult result = m_6071_(player, hand);
        return result.m_19077_() ? result : super.m_6096_(player, hand);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean m_7327_(Entity target) {
        // Deals only the attack damage attribute, while the game adds enchantment damage,
        // knockback and fire aspect.
        return target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
    }
}

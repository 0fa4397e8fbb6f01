// Stand-in for the host (Minecraft 1.18.2): an entity's level, position, box, id, data, sounds, tick.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Differs from the host class in several places: the constructor defines only the silent flag
 * among synced values; moveTo ignores its xRot argument; save and load hand the tag straight to
 * the subclass hooks, with no position, rotation or UUID written or read; removal only records the
 * first reason, with nothing told to the level; and the water test looks only at the block at the
 * entity's block position, where the host reads a flag it updates from fluid contact while
 * ticking.
 */
public abstract class Entity {
    private static final AtomicInteger f_19843_ = new AtomicInteger();
    private static final EntityDataAccessor<Boolean> f_19835_ = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
    private final EntityType<?> f_19847_;
    private int f_19848_ = f_19843_.incrementAndGet();
    public Level f_19853_;
    public double f_19854_, f_19855_, f_19856_;
    private double x, y, z; // the real one keeps a Vec3
    private BlockPos f_19826_;
    private float f_19857_;
    private AABB f_19828_;
    protected final Random f_19796_ = new Random();
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public boolean f_19811_;
    protected UUID f_19820_ = UUID.randomUUID();
    private final EntityDimensions f_19815_;
    private RemovalReason f_146795_;

    public Entity(EntityType<?> type, Level level) {
        f_19847_ = type;
        f_19853_ = level;
        f_19815_ = type.m_20680_();
        f_19804_ = new SynchedEntityData(this);
        f_19804_.m_135372_(f_19835_, false);
        m_8097_();
        m_6034_(0.0D, 0.0D, 0.0D);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public EntityType<?> m_6095_() { return f_19847_; }
    public int m_142049_() { return f_19848_; }
    public UUID m_142081_() { return f_19820_; }

    public void m_6034_(double px, double py, double pz) {
        x = px; y = py; z = pz;
        f_19826_ = new BlockPos((int) Math.floor(px), (int) Math.floor(py), (int) Math.floor(pz));
        f_19828_ = f_19815_.m_20384_(px, py, pz);
    }

    public void m_7678_(double px, double py, double pz, float yRot, float xRot) {
        m_6034_(px, py, pz);
        m_146922_(yRot);
        f_19854_ = px; f_19855_ = py; f_19856_ = pz;
    }

    public final double m_20185_() { return x; }
    public final double m_20186_() { return y; }
    public final double m_20189_() { return z; }
    public float m_146908_() { return f_19857_; }
    public void m_146922_(float yRot) { f_19857_ = yRot; }
    public Direction m_6350_() { return Direction.m_122364_(m_146908_()); }
    public BlockPos m_142538_() { return f_19826_; }
    public AABB m_142469_() { return f_19828_; }
    public float m_20205_() { return f_19815_.f_20377_; }

    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    public boolean m_20067_() { return f_19804_.m_135370_(f_19835_); }
    public void m_20225_(boolean silent) { f_19804_.m_135381_(f_19835_, silent); }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /** Plays the block's step sound in the real host; the plain host has no sound types. */
    protected void m_7355_(BlockPos pos, BlockState state) {}

    /** The level sets the previous-tick position and counts the tick before ticking. */
    public void m_8119_() {
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        ++f_19797_;
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public boolean m_6084_() { return !m_146910_(); }
    public boolean m_146910_() { return f_146795_ != null; }
    public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142687_(RemovalReason reason) { m_142467_(reason); }
    public final void m_142467_(RemovalReason reason) { if (f_146795_ == null) f_146795_ = reason; }
    public boolean m_6097_() { return true; }
    public boolean m_5833_() { return false; }
    public boolean m_6063_() { return true; }

    public boolean m_20069_() {
        return f_19853_ != null && f_19853_.m_8055_(m_142538_()).m_60713_(Blocks.f_49990_);
    }

    public CompoundTag m_20240_(CompoundTag tag) { m_7380_(tag); return tag; }
    public void m_20258_(CompoundTag tag) { m_7378_(tag); }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}

// Stand-in for the host (Minecraft 1.18.2): health, attributes, hurt and death, hands, AI step.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    private final AttributeMap f_20943_;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class); // the real one keeps equipment slots
    protected boolean f_20890_;
    @Nullable private LivingEntity f_20949_;
    private int f_20950_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        f_20943_ = new AttributeMap(Objects.requireNonNull(DefaultAttributes.m_22297_(type), () -> "Unable to find default attributes for " + type));
        m_21153_(m_21233_());
    }

    protected void m_8097_() { f_19804_.m_135372_(f_20961_, 1.0F); }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    public float m_21223_() { return f_19804_.m_135370_(f_20961_); }
    public void m_21153_(float health) { f_19804_.m_135381_(f_20961_, Math.max(0.0F, Math.min(health, m_21233_()))); }
    public final float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_21224_() { return m_21223_() <= 0.0F; }
    public boolean m_6084_() { return !m_146910_() && m_21223_() > 0.0F; }
    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return m_21204_().m_22146_(attribute); }
    public double m_21133_(Attribute attribute) { return m_21204_().m_22181_(attribute); }
    public AttributeMap m_21204_() { return f_20943_; }

    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || m_21224_()) return false;
        // Takes off the whole amount, unlike the game, which first checks the hurt cooldown and
        // reduces damage by armor and effects.
        m_21153_(m_21223_() - amount);
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        f_19853_.m_7605_(this, (byte) 2);
        if (m_21224_()) m_6667_(source); else m_6677_(source);
        return true;
    }

    protected void m_6677_(DamageSource source) {
        SoundEvent sound = m_7975_(source);
        if (sound != null) m_5496_(sound, m_6121_(), m_6100_());
    }

    /** The real default is the generic hurt sound; here a class gives its own or none. */
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected float m_6121_() { return 1.0F; }
    /**
     * Always centred on 1.0 in this stub, while the game centres a baby's pitch on 1.5.
     */
    public float m_6100_() { return (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F + 1.0F; }

    public void m_6667_(DamageSource source) {
        // Only marks the entity dead and broadcasts event 3, while the game also drops loot and
        // credits the killer.
        if (!m_146910_() && !f_20890_) {
            f_20890_ = true;
            f_19853_.m_7605_(this, (byte) 3);
        }
    }

    public boolean m_5789_() { return true; }
    public boolean m_6779_(LivingEntity target) { return target.m_142066_(); }
    public boolean m_142066_() { return m_142065_(); }
    public boolean m_142065_() { return !m_5833_() && m_6084_(); }
    public boolean m_6040_() { return false; }

    @Nullable public LivingEntity m_142581_() { return f_20949_; }
    public int m_21213_() { return f_20950_; }
    public void m_6703_(@Nullable LivingEntity attacker) { f_20949_ = attacker; f_20950_ = f_19797_; }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public void m_8119_() { super.m_8119_(); m_8107_(); }
    /**
     * Runs only the server AI here, while the game's step also moves the entity.
     */
    public void m_8107_() { if (!f_19853_.f_46443_) m_6140_(); }
    protected void m_6140_() {}

    public void m_7380_(CompoundTag tag) {}
    public void m_7378_(CompoundTag tag) {}
}

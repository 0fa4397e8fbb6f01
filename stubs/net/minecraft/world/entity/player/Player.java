// Stand-in for the host (Minecraft 1.18.2): a player, standing at a block (the real one's
// GameProfile is dropped; the class is concrete here).
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities f_36077_ = new Abilities();

    public Player(Level level, BlockPos pos, float yRot) {
        super(EntityType.f_20532_, level);
        m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_() + 1, pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_).m_22266_(Attributes.f_22282_);
    }

    public Abilities m_150110_() { return f_36077_; }

    /**
     * Refuses all damage while invulnerable, even from sources that bypass invulnerability, which
     * the real player still takes.
     */
    public boolean m_6469_(DamageSource source, float amount) { return !f_36077_.f_35934_ && super.m_6469_(source, amount); }
    public boolean m_142066_() { return !f_36077_.f_35934_ && super.m_142066_(); }
    public boolean m_6063_() { return !f_36077_.f_35935_; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.m_6263_(this, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch); }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
}

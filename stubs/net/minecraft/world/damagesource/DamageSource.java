// Stand-in for the host (Minecraft 1.18.2): where damage comes from.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike the host's, the generic source here does not bypass armor.
 */
public class DamageSource {
    public static final DamageSource f_19318_ = new DamageSource("generic");
    public final String f_19326_;

    public DamageSource(String msgId) { f_19326_ = msgId; }

    public static DamageSource m_19370_(LivingEntity mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource m_19344_(Player player) { return new EntityDamageSource("player", player); }

    @Nullable public Entity m_7639_() { return null; }
    public String toString() { return "DamageSource (" + f_19326_ + ")"; }
}

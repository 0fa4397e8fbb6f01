// Stand-in for the host (Minecraft 1.18.2): attacks the mob's target while it
// lives, hitting it when in reach and off cooldown (no pathfinding or line of sight).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double f_25541_;
    private final boolean f_25542_;
    private int f_25548_;

    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        f_25540_ = mob;
        f_25541_ = speedModifier;
        f_25542_ = followingTargetEvenIfNotSeen;
        m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity target = f_25540_.m_5448_();
        return target != null && target.m_6084_();
    }

    public void m_8056_() { f_25540_.m_21561_(true); f_25548_ = 0; }
    public void m_8041_() { f_25540_.m_21561_(false); }
    public boolean m_183429_() { return true; }

    /**
     * Neither walks nor looks toward the target, unlike the real goal, so the target must come
     * into reach by itself.
     */
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        if (target != null) {
            f_25548_ = Math.max(f_25548_ - 1, 0);
            m_6739_(target, f_25540_.m_20280_(target));
        }
    }

    protected void m_6739_(LivingEntity target, double distanceSqr) {
        if (distanceSqr <= m_6639_(target) && f_25548_ <= 0) {
            m_25563_();
            f_25540_.m_7327_(target);
        }
    }

    protected void m_25563_() { f_25548_ = m_183277_(20); }

    protected double m_6639_(LivingEntity target) {
        return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
    }
}

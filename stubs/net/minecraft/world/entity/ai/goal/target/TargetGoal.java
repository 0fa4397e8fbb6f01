// Stand-in for the host (Minecraft 1.18.2): a goal that keeps its mob's target
// while it can be attacked and stays within the follow range (no sight or reach checks).
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    private final boolean f_26131_;
    @Nullable protected LivingEntity f_26137_;
    protected int f_26138_ = 60;

    public TargetGoal(Mob mob, boolean mustSee) { this(mob, mustSee, false); }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) { f_26135_ = mob; f_26136_ = mustSee; f_26131_ = mustReach; }

    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_();
        if (target == null) target = f_26137_;
        if (target == null || !f_26135_.m_6779_(target)) return false;
        double range = m_7623_();
        if (f_26135_.m_20280_(target) > range * range) return false;
        f_26135_.m_6710_(target);
        return true;
    }

    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    public void m_8041_() { f_26135_.m_6710_(null); f_26137_ = null; }

    /** Plain form of the real combat targeting test: not the mob itself, attackable, within range (range < 0: any). */
    static boolean canTarget(Mob mob, @Nullable LivingEntity target, double range) {
        return target != null && target != mob && mob.m_6779_(target)
                && (range < 0.0D || mob.m_20280_(target) <= Math.max(range, 2.0D) * Math.max(range, 2.0D));
    }
}

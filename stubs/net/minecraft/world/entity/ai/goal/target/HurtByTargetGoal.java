// Stand-in for the host (Minecraft 1.18.2): targets the mob's last attacker
// (alerting others is not kept).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends TargetGoal {
    private boolean f_26033_;
    private int f_26034_;
    private final Class<?>[] f_26035_;
    private Class<?>[] f_26036_;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        f_26035_ = toIgnoreDamage;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    /**
     * Skips the real check that refuses a player attacker under the universal anger game rule.
     */
    public boolean m_8036_() {
        LivingEntity attacker = f_26135_.m_142581_();
        if (f_26135_.m_21213_() == f_26034_ || attacker == null) return false;
        for (Class<?> c : f_26035_) if (c.isAssignableFrom(attacker.getClass())) return false;
        return canTarget(f_26135_, attacker, -1.0D);
    }

    public void m_8056_() {
        f_26135_.m_6710_(f_26135_.m_142581_());
        f_26137_ = f_26135_.m_5448_();
        f_26034_ = f_26135_.m_21213_();
        f_26138_ = 300;
        super.m_8056_();
    }
}

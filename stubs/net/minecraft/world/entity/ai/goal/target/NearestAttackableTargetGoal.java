// Stand-in for the host (Minecraft 1.18.2): targets the nearest living entity of
// its class within the follow range that its predicate passes (no random interval, sight or path).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable protected LivingEntity f_26050_;
    @Nullable private final Predicate<LivingEntity> selector; // the real one keeps it in TargetingConditions

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) { this(mob, targetType, 10, mustSee, false, selector); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) { this(mob, targetType, 10, mustSee, mustReach, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        f_26048_ = targetType;
        f_26049_ = m_186073_(randomInterval);
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
        this.selector = selector;
    }

    /**
     * Searches on every call, leaving the interval unused; the real goal searches only when a
     * random roll against that interval comes up zero.
     */
    public boolean m_8036_() { m_26073_(); return f_26050_ != null; }

    /**
     * Grows the box by the distance on all axes; the real one grows it by only 4 vertically.
     */
    protected AABB m_7255_(double distance) { return f_26135_.m_142469_().m_82400_(distance); }

    protected void m_26073_() {
        double range = m_7623_();
        f_26050_ = null;
        for (T e : f_26135_.f_19853_.m_6443_(f_26048_, m_7255_(range), e -> true)) {
            if (canTarget(f_26135_, e, range) && (selector == null || selector.test(e))
                    && (f_26050_ == null || f_26135_.m_20280_(e) < f_26135_.m_20280_(f_26050_))) f_26050_ = e;
        }
    }

    public void m_8056_() { f_26135_.m_6710_(f_26050_); super.m_8056_(); }

}

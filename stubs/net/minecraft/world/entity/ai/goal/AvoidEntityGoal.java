// Stand-in for the host (Minecraft 1.18.2): finds the nearest entity to avoid
// within its distance that its predicates pass (no fleeing path).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    private final double f_25023_;
    private final double f_25024_;
    @Nullable protected T f_25016_;
    protected final float f_25017_;
    protected final Class<T> f_25020_;
    protected final Predicate<LivingEntity> f_25021_;
    protected final Predicate<LivingEntity> f_25022_;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeed, sprintSpeed, e -> true);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDist, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> predicateOnAvoidEntity) {
        f_25015_ = mob;
        f_25020_ = avoidClass;
        f_25021_ = avoidPredicate;
        f_25017_ = maxDist;
        f_25023_ = walkSpeed;
        f_25024_ = sprintSpeed;
        f_25022_ = predicateOnAvoidEntity;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this(mob, avoidClass, e -> true, maxDist, walkSpeed, sprintSpeed, predicateOnAvoidEntity);
    }

    /**
     * Starts as soon as a nearest qualifying entity is found; the real goal also needs a flee
     * position away from it and a path there, and fails without one.
     */
    public boolean m_8036_() {
        double range = Math.max(f_25017_, 2.0D);
        f_25016_ = null;
        // Grows the box by the distance on every axis; the real goal grows it by only 3
        // vertically.
        for (T e : f_25015_.f_19853_.m_6443_(f_25020_, f_25015_.m_142469_().m_82400_(f_25017_), e -> true)) {
            if (e != f_25015_ && f_25015_.m_6779_(e) && f_25022_.test(e) && f_25021_.test(e) && f_25015_.m_20280_(e) <= range * range
                    && (f_25016_ == null || f_25015_.m_20280_(e) < f_25015_.m_20280_(f_25016_))) f_25016_ = e;
        }
        return f_25016_ != null;
    }

    public void m_8041_() { f_25016_ = null; }
}

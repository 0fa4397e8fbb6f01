// Stand-in for the host (Minecraft 1.18.2): a mob's goals by priority (ties in the order added),
// ticked plainly: stop what can't go on, start what can be used, tick what runs (no flag locking).
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

public class GoalSelector {
    private final Set<WrappedGoal> f_25345_ = new LinkedHashSet<>();

    /** The real one takes the level's profiler supplier, which the stand-in lacks. */
    public GoalSelector() {}

    public void m_25352_(int priority, Goal goal) { f_25345_.add(new WrappedGoal(priority, goal)); }

    public void m_25373_() {
        m_25386_().filter(w -> !w.m_8045_()).forEach(WrappedGoal::m_8041_);
        f_25345_.stream().sorted(Comparator.comparingInt(WrappedGoal::m_26012_)).filter(w -> !w.m_7620_()).filter(WrappedGoal::m_8036_).forEach(WrappedGoal::m_8056_);
        m_25386_().forEach(WrappedGoal::m_8037_);
    }

    public Set<WrappedGoal> m_148105_() { return f_25345_; }
    public Stream<WrappedGoal> m_25386_() { return f_25345_.stream().sorted(Comparator.comparingInt(WrappedGoal::m_26012_)).filter(WrappedGoal::m_7620_); }
}

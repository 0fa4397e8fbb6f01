// Stand-in for the host (Minecraft 1.18.2): a goal in a selector, its priority, whether it runs.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Lacks the real class's test for whether a better-priority goal may replace this one, so nothing
 * here preempts a running goal.
 */
public class WrappedGoal extends Goal {
    private final Goal f_25994_;
    private final int f_25995_;
    private boolean f_25996_;

    public WrappedGoal(int priority, Goal goal) { f_25995_ = priority; f_25994_ = goal; }

    public boolean m_8036_() { return f_25994_.m_8036_(); }
    public boolean m_8045_() { return f_25994_.m_8045_(); }
    public void m_8056_() { if (!f_25996_) { f_25996_ = true; f_25994_.m_8056_(); } }
    public void m_8041_() { if (f_25996_) { f_25996_ = false; f_25994_.m_8041_(); } }
    public boolean m_183429_() { return f_25994_.m_183429_(); }
    protected int m_183277_(int ticks) { return f_25994_.m_183277_(ticks); }
    public void m_8037_() { f_25994_.m_8037_(); }
    public void m_7021_(EnumSet<Goal.Flag> flags) { f_25994_.m_7021_(flags); }
    public EnumSet<Goal.Flag> m_7684_() { return f_25994_.m_7684_(); }
    public boolean m_7620_() { return f_25996_; }
    public int m_26012_() { return f_25995_; }
    public Goal m_26015_() { return f_25994_; }
    public boolean equals(Object o) { return this == o || o instanceof WrappedGoal w && f_25994_.equals(w.f_25994_); }
    public int hashCode() { return f_25994_.hashCode(); }
}

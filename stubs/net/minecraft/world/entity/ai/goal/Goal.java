// Stand-in for the host (Minecraft 1.18.2): a mob's goal and its life cycle.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * Has no interruptible check, which the real class has and defaults to true.
 */
public abstract class Goal {
    private final EnumSet<Goal.Flag> f_25326_ = EnumSet.noneOf(Goal.Flag.class);

    public abstract boolean m_8036_();
    public boolean m_8045_() { return m_8036_(); }
    public void m_8056_() {}
    public void m_8041_() {}
    public boolean m_183429_() { return false; }
    public void m_8037_() {}
    public void m_7021_(EnumSet<Goal.Flag> flags) { f_25326_.clear(); f_25326_.addAll(flags); }
    public EnumSet<Goal.Flag> m_7684_() { return f_25326_; }
    protected int m_183277_(int ticks) { return m_183429_() ? ticks : m_186073_(ticks); }
    protected static int m_186073_(int ticks) { return -Math.floorDiv(-ticks, 2); }
    public String toString() { return getClass().getSimpleName(); }

    public enum Flag { MOVE, LOOK, JUMP, TARGET }
}

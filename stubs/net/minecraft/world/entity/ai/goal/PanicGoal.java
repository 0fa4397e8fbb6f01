// Stand-in for the host (Minecraft 1.18.2): running when hurt (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal(PathfinderMob mob, double speed) {}
    public boolean m_8036_() { return false; }
}

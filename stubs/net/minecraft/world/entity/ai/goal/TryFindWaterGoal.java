// Stand-in for the host (Minecraft 1.18.2): heading for water (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class TryFindWaterGoal extends Goal {
    public TryFindWaterGoal(PathfinderMob mob) {}
    public boolean m_8036_() { return false; }
}

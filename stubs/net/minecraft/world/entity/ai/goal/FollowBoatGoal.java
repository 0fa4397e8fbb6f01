// Stand-in for the host (Minecraft 1.18.2): following boats (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class FollowBoatGoal extends Goal {
    public FollowBoatGoal(PathfinderMob mob) {}
    public boolean m_8036_() { return false; }
}

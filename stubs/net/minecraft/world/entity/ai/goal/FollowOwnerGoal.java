// Stand-in for the host (Minecraft 1.18.2): following the owner (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {}
    public boolean m_8036_() { return false; }
}

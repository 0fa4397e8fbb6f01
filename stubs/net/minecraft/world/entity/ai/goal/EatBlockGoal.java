// Stand-in for the host (Minecraft 1.18.2): eating grass (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class EatBlockGoal extends Goal {
    public EatBlockGoal(Mob mob) {}
    public boolean m_8036_() { return false; }
}

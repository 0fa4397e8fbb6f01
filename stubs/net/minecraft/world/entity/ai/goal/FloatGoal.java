// Stand-in for the host (Minecraft 1.18.2): swimming up in liquids (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) {}
    public boolean m_8036_() { return false; }
}

// Stand-in for the host (Minecraft 1.18.2): sitting when told (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class SitWhenOrderedToGoal extends Goal {
    public SitWhenOrderedToGoal(TamableAnimal mob) {}
    public boolean m_8036_() { return false; }
}

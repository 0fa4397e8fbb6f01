// Stand-in for the host (Minecraft 1.18.2): opening doors (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class OpenDoorGoal extends Goal {
    public OpenDoorGoal(Mob mob, boolean closeDoor) {}
    public boolean m_8036_() { return false; }
}

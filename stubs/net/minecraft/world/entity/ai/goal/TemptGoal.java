// Stand-in for the host (Minecraft 1.18.2): following a player holding food (constructor only).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public TemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {}
    public boolean m_8036_() { return false; }
}

// Stand-in for the host (Minecraft 1.18.2): breaking doors (constructors only).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {}
    public BreakDoorGoal(Mob mob, int doorBreakTime, Predicate<Difficulty> validDifficulties) {}
    /**
     * Always false, so the goal never starts, unlike the real one.
     */
    public boolean m_8036_() { return false; }
}

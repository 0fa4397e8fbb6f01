package com.zalvavia.deadlydinos.entity.ai;

import net.minecraft.world.entity.animal.Animal;

/**
 * The melee goal of the heaviest plant eaters. It breaks what DinoMeleeGoal breaks, in the same
 * BIG_DINO_BREAK box and with the same cap of 25 blocks per call.
 */
public class DinoExtremeMeleeGoal extends DinoMeleeGoal {

    public DinoExtremeMeleeGoal(Animal entity, double moveSpeed, boolean persistent) {
        super(entity, moveSpeed, persistent);
    }
}

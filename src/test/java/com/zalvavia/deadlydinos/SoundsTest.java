/*
 * Table-driven sound checks: SOUNDS maps each mob's name to its expected ambient, hurt and step
 * sound. The test triggers each sound on a spawned mob and compares the last one the level
 * recorded, and played isolates one action by clearing the level's list first.
 */
package com.zalvavia.deadlydinos;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

class SoundsTest {

    /** Ambient, hurt and step sound of each creature; null where it plays none. */
    private static final Map<String, SoundEvent[]> SOUNDS = new HashMap<>();

    /**
     * Stores one shared triple under each name; a name given twice keeps the later triple and
     * leaves the map smaller than the count of names listed.
     */
    private static void sounds(SoundEvent ambient, SoundEvent hurt, SoundEvent step, String... names) {
        for (String name : names) {
            SOUNDS.put(name, new SoundEvent[]{ambient, hurt, step});
        }
    }

    static {
        sounds(SoundEvents.f_12363_, SoundEvents.f_12285_, SoundEvents.f_12284_, "acro", "alberto", "giga");
        sounds(SoundEvents.f_11974_, SoundEvents.f_12285_, SoundEvents.f_12284_, "amarga", "anky", "deinoch", "para", "sauro", "shant", "stego", "theri");
        sounds(SoundEvents.f_12188_, SoundEvents.f_12192_, SoundEvents.f_11754_, "archae", "ava", "compy");
        sounds(SoundEvents.f_11750_, SoundEvents.f_11789_, SoundEvents.f_12624_, "austro", "deinon", "mahakala", "troodon", "utah");
        sounds(SoundEvents.f_11750_, SoundEvents.f_12231_, SoundEvents.f_12624_, "galli");
        sounds(SoundEvents.f_12184_, SoundEvents.f_12285_, SoundEvents.f_12284_, "carno", "majunga");
        sounds(null, SoundEvents.f_12285_, SoundEvents.f_12284_, "cerato");
        sounds(SoundEvents.f_11894_, SoundEvents.f_12285_, SoundEvents.f_12284_, "rex", "tarbo");
        sounds(SoundEvents.f_12530_, SoundEvents.f_12285_, SoundEvents.f_12284_, "spino");
        sounds(null, SoundEvents.f_12008_, null, "car", "carside", "carflipped");
        sounds(null, null, null, "cropsnail");
    }

    /**
     * Only the last sound recorded counts, so an action that plays several sounds is judged by its
     * final one; no sound gives null, matching the null entries in SOUNDS.
     */
    private static SoundEvent played(Level level, Runnable action) {
        level.playedSounds.clear();
        action.run();
        List<Level.PlayedSound> sounds = level.playedSounds;
        return sounds.isEmpty() ? null : sounds.get(sounds.size() - 1).sound();
    }

    @Test
    void eachCreaturePlaysItsAmbientHurtAndStepSounds() throws ReflectiveOperationException {
        // Looked up on Entity with getDeclaredMethod and opened with setAccessible before the
        // loop; invoke still runs each mob's own override.
        Method step = Entity.class.getDeclaredMethod("m_7355_", BlockPos.class, BlockState.class);
        step.setAccessible(true);
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : Loaded.types()) {
            Mob mob = (Mob) Loaded.spawn(level, type, 0, 64, 0);
            // A registered type missing from SOUNDS gives null here, and reading expected[0] then
            // throws NullPointerException.
            SoundEvent[] expected = SOUNDS.get(Loaded.name(type));
            assertEquals(expected[0], played(level, mob::m_8032_), Loaded.name(type) + " ambient");
            assertEquals(expected[1], played(level, () -> mob.m_6469_(DamageSource.f_19318_, 1.0F)), Loaded.name(type) + " hurt");
            assertEquals(expected[2], played(level, () -> {
                try {
                    step.invoke(mob, BlockPos.f_121853_, Blocks.f_50440_.m_49966_());
                } catch (ReflectiveOperationException e) {
                    // The Runnable cannot throw checked exceptions, so reflection failures are
                    // rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }), Loaded.name(type) + " step");
        }
        // 30 matches the names listed in the static block; a repeated name would shrink the map
        // and fail this check.
        assertEquals(30, SOUNDS.size());
    }
}

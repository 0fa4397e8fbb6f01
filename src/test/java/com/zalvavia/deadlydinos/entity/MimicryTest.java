package com.zalvavia.deadlydinos.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.deadlydinos.Loaded;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/**
 * Archae, Austro and Mahakala now and then play the sound of a nearby mob whose type is a
 * key of MahakalaEntity.MOB_SOUND_MAP (1 in 150 ticks, then 1 in 2: 6000 ticks miss it with odds
 * of about e^-20).
 */
class MimicryTest {

    private static final int TICKS = 6000;

    /** Ticks the mimic, with the mobs already near it, until a sound passes or TICKS run out. */
    private static boolean heard(String name, ServerLevel level, Predicate<Level.PlayedSound> sound) {
        EntityType<?> type = Loaded.types().stream().filter(t -> Loaded.name(t).equals(name)).findFirst().orElseThrow();
        Mob mimic = (Mob) Loaded.spawn(level, type, 0.5, 64, 0.5);
        for (int tick = 0; tick < TICKS; tick++) {
            mimic.m_8119_();
            if (level.playedSounds.stream().anyMatch(sound)) {
                return true;
            }
        }
        return false;
    }

    @ParameterizedTest(name = "{0}")
    @ValueSource(strings = {"archae", "austro", "mahakala"})
    void mimicPlaysTheMapSoundOfANearbyMob(String name) {
        ServerLevel level = new ServerLevel();
        Loaded.spawn(level, EntityType.f_20557_, 8.5, 64, 0.5);
        SoundEvent cow = MahakalaEntity.MOB_SOUND_MAP.get(EntityType.f_20557_);

        assertTrue(heard(name, level, played -> played.sound() == cow));
    }

    /**
     * The only mobs near are a silent cow and a rabbit, whose type is no key. An imitation plays at
     * volume 0.7 (the creature's own sounds play at 1 or 0.15), whatever sound it picks.
     */
    @ParameterizedTest(name = "{0}")
    @ValueSource(strings = {"archae", "austro", "mahakala"})
    void aSilentMobOrOneOutsideTheMapGivesNoImitation(String name) {
        ServerLevel level = new ServerLevel();
        Loaded.spawn(level, EntityType.f_20557_, 8.5, 64, 0.5).m_20225_(true);
        Loaded.spawn(level, EntityType.f_20517_, -8.5, 64, 0.5);

        assertFalse(heard(name, level, played -> played.volume() == 0.7F));
    }
}

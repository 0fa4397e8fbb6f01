package com.zalvavia.deadlydinos.entity;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvavia.deadlydinos.Loaded;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Whom each creature's target and avoid predicates choose among the entities near it, and that no stroll breaks off its chase. */
class HuntingTest {

    static Mob spawn(ServerLevel level, String name, double x) {
        EntityType<?> type = Loaded.types().stream().filter(t -> Loaded.name(t).equals(name)).findFirst().orElseThrow();
        return (Mob) Loaded.spawn(level, type, x, 64, 0.5);
    }

    /** Everything it spares stands nearer than the prey; the target goal must pass over all of it. */
    @ParameterizedTest(name = "{0}")
    @ValueSource(strings = {"acro", "alberto", "giga", "rex", "spino", "carno", "cerato", "majunga", "tarbo", "deinoch",
            "austro", "deinon", "mahakala", "troodon", "utah"})
    void carnivoreSparesItsKindMahakalaCarsArmourStandsAndSquidAndTakesThePrey(String name) {
        ServerLevel level = new ServerLevel();
        Mob hunter = spawn(level, name, 0.5);
        double x = 2;
        for (String spared : List.of(name, "car", "carside", "carflipped")) {
            spawn(level, spared, x += 0.5);
        }
        Loaded.spawn(level, EntityType.f_20529_, x += 0.5, 64, 0.5);
        // Deinoch's list spares the plant eaters, not Mahakala; Spino's spares no water animal.
        if (!name.equals("deinoch")) {
            spawn(level, "mahakala", x += 0.5);
        }
        if (!name.equals("spino")) {
            Loaded.spawn(level, EntityType.f_20480_, x += 0.5, 64, 0.5);
        }
        // Deinoch spares livestock, so its prey is a creeper.
        EntityType<?> preyType = name.equals("deinoch") ? EntityType.f_20558_ : EntityType.f_20557_;
        Entity prey = Loaded.spawn(level, preyType, 10, 64, 0.5);

        hunter.m_8119_();

        assertSame(prey, hunter.m_5448_());
    }

    /** A stroll that outranks the melee goal would take the move from it and break off the chase. */
    @Test
    void noStrollOutranksTheMeleeGoal() {
        ServerLevel level = new ServerLevel();
        for (EntityType<?> type : Loaded.types()) {
            Set<WrappedGoal> goals = Loaded.goals((Mob) Loaded.spawn(level, type, 0, 64, 0));
            int melee = goals.stream().filter(w -> w.m_26015_() instanceof MeleeAttackGoal).mapToInt(WrappedGoal::m_26012_).max().orElse(0);
            goals.stream().filter(w -> w.m_26015_() instanceof RandomStrollGoal)
                    .forEach(stroll -> assertTrue(stroll.m_26012_() >= melee, Loaded.name(type)));
        }
    }

    @ParameterizedTest(name = "{0}")
    @ValueSource(strings = {"archae", "compy"})
    void smallCreatureAvoidsCowsAndPlayersButNotBigCarnivoresArmourStandsOrSquid(String name) {
        ServerLevel level = new ServerLevel();
        Goal avoid = Loaded.goal(spawn(level, name, 0.5), AvoidEntityGoal.class);
        double x = 2;
        for (String big : List.of("acro", "rex", "alberto", "spino", "giga")) {
            spawn(level, big, x += 1);
        }
        Loaded.spawn(level, EntityType.f_20529_, x += 1, 64, 0.5);
        Loaded.spawn(level, EntityType.f_20480_, x += 1, 64, 0.5);
        assertFalse(avoid.m_8036_());

        Entity cow = Loaded.spawn(level, EntityType.f_20557_, 10, 64, 0.5);
        assertTrue(avoid.m_8036_());

        cow.m_146870_();
        level.m_7967_(new Player(level, new BlockPos(10, 63, 0), 0));
        assertTrue(avoid.m_8036_());
    }
}

package com.zalvavia.deadlydinos;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod as Forge loads it, once for every test: its config is read from a fresh folder, so the
 * tests start from the defaults.
 */
public final class Loaded {

    public static final Path CONFIG_DIR;

    static {
        try {
            CONFIG_DIR = Files.createTempDirectory("deadlydinos-config");
            CONFIG_DIR.toFile().deleteOnExit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("forge.configDir", CONFIG_DIR.toString());
        ModLoader.get().loadMods();
    }

    private Loaded() {
    }

    /** The mod's entity types, in the order they were registered. */
    public static List<EntityType<?>> types() {
        List<EntityType<?>> types = new ArrayList<>();
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if ("deadlydinos".equals(ForgeRegistries.ENTITIES.getKey(type).m_135827_())) {
                types.add(type);
            }
        }
        return types;
    }

    public static String name(EntityType<?> type) {
        return ForgeRegistries.ENTITIES.getKey(type).m_135815_();
    }

    /** Builds an entity through its type and places it in the level. */
    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /** The goals, with their priorities, that m_8099_ put into the mob's goal selector. */
    public static Set<WrappedGoal> goals(Mob mob) {
        try {
            Field field = Mob.class.getDeclaredField("f_21345_");
            field.setAccessible(true);
            return ((GoalSelector) field.get(mob)).m_148105_();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The goal of the given class that m_8099_ put into the mob's goal selector. */
    public static <G extends Goal> G goal(Mob mob, Class<G> type) {
        for (WrappedGoal wrapped : goals(mob)) {
            if (type.isInstance(wrapped.m_26015_())) {
                return type.cast(wrapped.m_26015_());
            }
        }
        throw new AssertionError(mob + " has no " + type.getSimpleName());
    }
}

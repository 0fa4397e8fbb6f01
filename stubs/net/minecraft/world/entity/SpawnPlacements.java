// Stand-in for the host (Minecraft 1.18.2): each entity type's spawn placement
// (the vanilla types' own registrations are not kept).
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    /**
     * The map starts empty here, so a vanilla type such as the cow reads NO_RESTRICTIONS and
     * MOTION_BLOCKING_NO_LEAVES and passes m_21759_, unlike the game, which registers every
     * vanilla type's own placement and rule up front.
     */
    private static final Map<EntityType<?>, SpawnPlacements.Data> f_21750_ = new HashMap<>();

    public static <T extends Mob> void m_21754_(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
        if (f_21750_.put(type, new SpawnPlacements.Data(heightmap, placement, predicate)) != null) {
            throw new IllegalStateException("Duplicate registration for type " + type);
        }
    }

    public static SpawnPlacements.Type m_21752_(EntityType<?> type) {
        SpawnPlacements.Data data = f_21750_.get(type);
        return data == null ? SpawnPlacements.Type.NO_RESTRICTIONS : data.f_21768_;
    }

    public static Heightmap.Types m_21765_(@Nullable EntityType<?> type) {
        SpawnPlacements.Data data = f_21750_.get(type);
        return data == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : data.f_21767_;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Entity> boolean m_21759_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, Random random) {
        SpawnPlacements.Data data = f_21750_.get(type);
        return data == null || ((SpawnPredicate) data.f_21769_).m_21780_(type, level, reason, pos, random);
    }

    static class Data {
        final Heightmap.Types f_21767_;
        final SpawnPlacements.Type f_21768_;
        final SpawnPlacements.SpawnPredicate<?> f_21769_;

        Data(Heightmap.Types heightmap, SpawnPlacements.Type placement, SpawnPlacements.SpawnPredicate<?> predicate) {
            f_21767_ = heightmap; f_21768_ = placement; f_21769_ = predicate;
        }
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean m_21780_(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, Random random);
    }

    public enum Type { ON_GROUND, IN_WATER, NO_RESTRICTIONS, IN_LAVA }
}

// Stand-in for the host (Minecraft 1.18.2): how a synced value's type is copied (no network here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    T m_7020_(T value);

    default EntityDataAccessor<T> m_135021_(int id) { return new EntityDataAccessor<>(id, this); }
}

// Stand-in for the host (Minecraft 1.18.2): the key of one synced value.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    private final int id;
    private final EntityDataSerializer<T> serializer;

    public EntityDataAccessor(int id, EntityDataSerializer<T> serializer) { this.id = id; this.serializer = serializer; }

    public int m_135015_() { return id; }
    public boolean equals(Object o) { return this == o || o instanceof EntityDataAccessor<?> a && a.id == id; }
    public int hashCode() { return id; }
}

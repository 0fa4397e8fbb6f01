// Stand-in for the host (Minecraft 1.18.2): an entity's synced values, each defined once under an id
// counted per class hierarchy.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

/**
 * Unlike the host class, a changed value here is only stored: set marks nothing dirty and never
 * calls the entity's onSyncedDataUpdated, and define skips the host's check that the serializer is
 * registered.
 */
public class SynchedEntityData {
    private static final Map<Class<? extends Entity>, Integer> f_135343_ = new HashMap<>();
    private final Entity f_135344_;
    private final Map<Integer, SynchedEntityData.DataItem<?>> f_135345_ = new HashMap<>();

    public SynchedEntityData(Entity entity) { f_135344_ = entity; }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        int id;
        if (f_135343_.containsKey(clazz)) {
            id = f_135343_.get(clazz) + 1;
        } else {
            id = 0;
            for (Class<?> c = clazz; c != Entity.class; ) {
                c = c.getSuperclass();
                if (f_135343_.containsKey(c)) { id = f_135343_.get(c) + 1; break; }
            }
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        f_135343_.put(clazz, id);
        return serializer.m_135021_(id);
    }

    public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
        int id = accessor.m_135015_();
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        if (f_135345_.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        f_135345_.put(id, new SynchedEntityData.DataItem<>(accessor, value));
    }

    @SuppressWarnings("unchecked")
    private <T> SynchedEntityData.DataItem<T> m_135379_(EntityDataAccessor<T> accessor) {
        return (SynchedEntityData.DataItem<T>) f_135345_.get(accessor.m_135015_());
    }

    public <T> T m_135370_(EntityDataAccessor<T> accessor) { return m_135379_(accessor).m_135403_(); }

    public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) {
        SynchedEntityData.DataItem<T> item = m_135379_(accessor);
        if (!Objects.equals(value, item.m_135403_())) item.m_135397_(value);
    }

    public static class DataItem<T> {
        final EntityDataAccessor<T> f_135390_;
        T f_135391_;

        public DataItem(EntityDataAccessor<T> accessor, T value) { f_135390_ = accessor; f_135391_ = value; }

        public void m_135397_(T value) { f_135391_ = value; }
        public T m_135403_() { return f_135391_; }
    }
}

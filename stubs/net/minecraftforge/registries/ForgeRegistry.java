// Stand-in for the host (Forge): a registry keeping its entries in registration order.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

/**
 * Entries have no numeric ids and no default entry, unlike Forge's registries.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Class<V> superType;
    private final Map<String, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation name, Class<V> superType) {
        this.name = name;
        this.superType = superType;
    }

    void register(ResourceLocation key, V value) {
        V old = byName.putIfAbsent(key.toString(), value);
        if (old != null) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value + ".");
        keys.put(value, key);
    }

    @Override public ResourceLocation getRegistryName() { return name; }
    @Override public Class<V> getRegistrySuperType() { return superType; }
    @Override public boolean containsKey(ResourceLocation key) { return byName.containsKey(key.toString()); }
    /**
     * An unknown key gives null here, while a Forge registry with a default entry, such as blocks,
     * returns that default.
     */
    @Override public V getValue(ResourceLocation key) { return byName.get(key.toString()); }
    @Override public ResourceLocation getKey(V value) { return keys.get(value); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(byName.values()); }

    @Override
    public Set<ResourceLocation> getKeys() {
        Set<ResourceLocation> set = new LinkedHashSet<>();
        byName.values().forEach(v -> set.add(keys.get(v)));
        return Collections.unmodifiableSet(set);
    }
}

// Stand-in for the host (Forge): a registry entry's handle, filled when its registry event fires.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    private RegistryObject(ResourceLocation name) { this.name = name; }

    /**
     * The registry argument is ignored here, so the value stays unset until updateReference;
     * Forge's looks the value up at once if it is already registered.
     */
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        return new RegistryObject<>(name);
    }

    @SuppressWarnings("unchecked")
    void updateReference(IForgeRegistry<?> registry) { value = (T) registry.getValue(name); }

    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }

    public ResourceLocation getId() { return name; }
    public boolean isPresent() { return value != null; }
}

// Stand-in for the host (Forge): entries registered as <modid>:<name> when the mod bus fires their registry's event.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> type, String modid) {
        this.type = type;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) { return new DeferredRegister<>(reg, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        RegistryObject<I> ret = RegistryObject.create(new ResourceLocation(modid, Objects.requireNonNull(name)), type);
        // Real Forge throws IllegalArgumentException when a name is registered twice. This stub
        // uses put, so a repeated name throws nothing here.
        entries.put((RegistryObject<T>) ret, Objects.requireNonNull(sup));
        return ret;
    }

    public void register(IEventBus bus) { bus.register(new EventDispatcher(this)); }

    private void addEntries(RegistryEvent.Register<?> event) {
        if (event.getRegistry() != type) return;
        seenRegisterEvent = true;
        ForgeRegistry<T> registry = (ForgeRegistry<T>) type;
        entries.forEach((ro, sup) -> {
            registry.register(ro.getId(), sup.get());
            ro.updateReference(registry);
        });
    }

    public static class EventDispatcher {
        private final DeferredRegister<?> register;

        public EventDispatcher(DeferredRegister<?> register) { this.register = register; }

        @SubscribeEvent
        public void handleEvent(RegistryEvent.Register<?> event) { register.addEntries(event); }
    }
}

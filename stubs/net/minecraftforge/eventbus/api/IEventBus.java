// Stand-in for the host (Forge): an event bus; register takes a Class (its static @SubscribeEvent methods) or an instance (its instance ones).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> consumer);
    /** True if cancelled (nothing here cancels). */
    boolean post(Event event);
}

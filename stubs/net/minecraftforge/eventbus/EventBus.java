// Stand-in for the host (Forge): the event bus; handlers get events of their parameter type and subtypes (generic ones by type argument).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    /** type null: a lambda, whose event type can't be read; it is tried and skipped on a mismatch. */
    private record Listener(Class<?> type, Type generic, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but does not take a single Event argument");
            Type g = m.getGenericParameterTypes()[0];
            Object owner = isClass ? null : target;
            m.setAccessible(true);
            listeners.add(new Listener(params[0], g instanceof ParameterizedType pt ? raw(pt.getActualTypeArguments()[0]) : null, e -> {
                try {
                    m.invoke(owner, e);
                } catch (InvocationTargetException x) {
                    EventBus.<RuntimeException>sneakyThrow(x.getCause());
                } catch (IllegalAccessException x) {
                    throw new IllegalStateException(x);
                }
            }));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Class<?> type = null;
        for (Type t : consumer.getClass().getGenericInterfaces())
            if (t instanceof ParameterizedType pt && pt.getRawType() == Consumer.class && raw(pt.getActualTypeArguments()[0]) instanceof Class<?> c) type = c;
        listeners.add(new Listener(type, null, (Consumer<Event>) consumer));
    }

    private static Type raw(Type t) {
        return t instanceof ParameterizedType pt ? pt.getRawType() : t instanceof Class<?> ? t : null;
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type != null && !l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent<?> ge && ge.getGenericType() == l.generic)) continue;
            try {
                l.call.accept(event);
            } catch (ClassCastException e) {
                // A lambda's cast of the event to its parameter type fails in a hidden frame, leaving
                // this method on top: that listener takes another event type. Anything else is rethrown.
                StackTraceElement[] st = e.getStackTrace();
                if (l.type != null || st.length == 0 || !st[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> void sneakyThrow(Throwable t) throws X {
        throw (X) t;
    }
}

// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type generic, Consumer<Event> call) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    // A Class registers its static methods, an object its instance ones; a Kotlin object both ways.
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        Object kotlinObject = kotlinInstance(cls);
        Object instance = isClass ? kotlinObject : target;
        boolean statics = isClass || target == kotlinObject;
        for (Method m : cls.getMethods()) {
            // Methods that do not take exactly one parameter are skipped quietly here, whereas
            // Forge rejects them with an IllegalArgumentException.
            if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterCount() != 1) continue;
            boolean isStatic = Modifier.isStatic(m.getModifiers());
            if (isStatic ? !statics : instance == null) continue;
            Object receiver = isStatic ? null : instance;
            m.setAccessible(true);
            listeners.add(new Listener(m.getParameterTypes()[0], genericArgument(m.getGenericParameterTypes()[0]), e -> invoke(m, receiver, e)));
        }
    }

    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), null, e -> consumer.accept((T) e)));
    }

    public boolean post(Event event) {
        // Listeners run in registration order and never see an event once it is canceled; Forge
        // also orders them by EventPriority and lets receiveCanceled listeners see canceled
        // events.
        for (Listener l : listeners)
            if (l.type.isInstance(event) && !event.isCanceled() && (l.generic == null || event instanceof GenericEvent<?> g && l.generic.equals(g.getGenericType())))
                l.call.accept(event);
        return event.isCanceled();
    }

    private static Object kotlinInstance(Class<?> cls) {
        try {
            Field f = cls.getField("INSTANCE");
            return Modifier.isStatic(f.getModifiers()) && f.getType() == cls ? f.get(null) : null;
        } catch (ReflectiveOperationException e) { return null; }
    }

    private static Type genericArgument(Type parameter) {
        if (!(parameter instanceof ParameterizedType p)) return null;
        Type arg = p.getActualTypeArguments()[0];
        return arg instanceof ParameterizedType pa ? pa.getRawType() : arg instanceof Class<?> ? arg : null;
    }

    private static void invoke(Method m, Object receiver, Event event) {
        try {
            m.invoke(receiver, event);
        } catch (ReflectiveOperationException e) {
            throw EventBus.<RuntimeException>rethrow(e instanceof InvocationTargetException i ? i.getCause() : e);
        }
    }

    private static <X extends Throwable> X rethrow(Throwable t) throws X { throw (X) t; }
}

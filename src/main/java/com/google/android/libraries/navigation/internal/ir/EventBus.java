package com.google.android.libraries.navigation.internal.ir;

import com.google.android.libraries.navigation.internal.it.BusEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The event bus: each owner registers its subscribers by event class, and a posted event goes to
 * every subscriber for its class, on that subscriber's thread, while its owner is still registered.
 */
public final class EventBus {
    private final Map<Object, Map<Class, EventSubscriber>> owners = new LinkedHashMap<>();

    /** Registers the subscribers of {@code owner}, replacing any it had. */
    public synchronized void register(Object owner, Map<Class, EventSubscriber> subscribers) {
        owners.put(owner, subscribers);
    }

    /** Unregisters {@code owner}; an owner that is not registered is ignored. */
    public synchronized void unregister(Object owner) {
        owners.remove(owner);
    }

    /** Whether any owner is registered. */
    public synchronized boolean isActive() {
        return !owners.isEmpty();
    }

    /** Posts {@code event} to the subscribers for its class. */
    public void post(BusEvent event) {
        List<EventSubscriber> targets = new ArrayList<>();
        synchronized (this) {
            for (Map<Class, EventSubscriber> subscribers : owners.values()) {
                EventSubscriber subscriber = subscribers.get(event.getClass());
                if (subscriber != null) {
                    targets.add(subscriber);
                }
            }
        }
        for (EventSubscriber subscriber : targets) {
            subscriber.thread.execute(() -> {
                if (registered(subscriber)) {
                    subscriber.deliver(event);
                }
            });
        }
    }

    private synchronized boolean registered(EventSubscriber subscriber) {
        for (Map<Class, EventSubscriber> subscribers : owners.values()) {
            if (subscribers.containsValue(subscriber)) {
                return true;
            }
        }
        return false;
    }
}

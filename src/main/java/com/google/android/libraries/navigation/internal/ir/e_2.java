package com.google.android.libraries.navigation.internal.ir;

import com.google.android.libraries.navigation.internal.it.a_2;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The event bus: each owner registers its subscribers by event class, and a posted event goes to
 * every subscriber for its class, on that subscriber's thread, while its owner is still registered.
 */
public final class e_2 {
    private final Map<Object, Map<Class, l_2>> owners = new LinkedHashMap<>();

    /** Registers the subscribers of {@code owner}, replacing any it had. */
    public synchronized void c(Object owner, Map<Class, l_2> subscribers) {
        owners.put(owner, subscribers);
    }

    /** Unregisters {@code owner}; an owner that is not registered is ignored. */
    public synchronized void e(Object owner) {
        owners.remove(owner);
    }

    /** Whether any owner is registered. */
    public synchronized boolean isActive() {
        return !owners.isEmpty();
    }

    /** Posts {@code event} to the subscribers for its class. */
    public void a(a_2 event) {
        List<l_2> targets = new ArrayList<>();
        synchronized (this) {
            for (Map<Class, l_2> subscribers : owners.values()) {
                l_2 subscriber = subscribers.get(event.getClass());
                if (subscriber != null) {
                    targets.add(subscriber);
                }
            }
        }
        for (l_2 subscriber : targets) {
            subscriber.thread.execute(() -> {
                if (registered(subscriber)) {
                    subscriber.a(event);
                }
            });
        }
    }

    private synchronized boolean registered(l_2 subscriber) {
        for (Map<Class, l_2> subscribers : owners.values()) {
            if (subscribers.containsValue(subscriber)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Passes the class, target and dispatch thread to the EventSubscriber base. Each delivered event
 * is cast to PublishedLocation and passed to the target's onEvent.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.io.DispatchThread;

/**
 * Forwards events to {@link Triple}.
 */
public final class LocationEventHandler
        extends com.google.android.libraries.navigation.internal.ir.EventSubscriber {
    public LocationEventHandler(Class cls, Triple instance, DispatchThread executor) {
        super(cls, instance, executor);
    }

    /**
     * Any event that is not a PublishedLocation makes the cast throw ClassCastException.
     */
    @Override
    public final void deliver(com.google.android.libraries.navigation.internal.it.BusEvent event) {
        ((Triple) b).onEvent((com.google.android.libraries.navigation.internal.df.PublishedLocation) event);
    }
}

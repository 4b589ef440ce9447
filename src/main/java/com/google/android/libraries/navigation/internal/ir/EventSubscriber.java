package com.google.android.libraries.navigation.internal.ir;

import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A subscriber of the event bus: it hands events of one class to its target b on its thread. */
public abstract class EventSubscriber {
    public final Class eventClass;
    public final Object b;
    public final DispatchThread thread;

    protected EventSubscriber(Class eventClass, Object b, DispatchThread thread) {
        this.eventClass = eventClass;
        this.b = b;
        this.thread = thread;
    }

    public abstract void deliver(BusEvent event);
}

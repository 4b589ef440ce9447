package com.google.android.libraries.navigation.internal.oq;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The map viewport's camera changes and their listeners. */
public final class s_2 {
    private final List<p_2> listeners = new CopyOnWriteArrayList<>();

    public void a(p_2 listener) {
        listeners.add(listener);
    }

    /** Tells every listener of a camera change. */
    public void b(ac_2 event) {
        for (p_2 listener : listeners) {
            listener.aD(event);
        }
    }
}

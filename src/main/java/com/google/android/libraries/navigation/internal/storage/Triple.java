package com.google.android.libraries.navigation.internal.storage;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A value to store under a key; posted on the event bus for the store to save. */
public final class Triple implements BusEvent {
    public final String key;
    public final Object value;
    public final boolean persist;

    public Triple(String key, Object value, boolean persist) {
        this.key = key;
        this.value = value;
        this.persist = persist;
    }
}

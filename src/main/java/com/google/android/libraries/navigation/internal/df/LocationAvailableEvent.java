package com.google.android.libraries.navigation.internal.df;

/** Whether a location is available at all. */
public final class LocationAvailableEvent implements com.google.android.libraries.navigation.internal.it.BusEvent {
    public final boolean a;

    public LocationAvailableEvent(boolean a) {
        this.a = a;
    }
}

package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The location state of the my-location layer; -1 when unset. */
public final class LocationStateEvent implements BusEvent {
    public final int a;

    public LocationStateEvent(int a) {
        this.a = a;
    }
}

package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** Posted on each raw-location timeout: whether the app was in the background then. */
public final class NmeaEvent implements BusEvent {
    public final boolean inBackground;

    public NmeaEvent(boolean inBackground) {
        this.inBackground = inBackground;
    }
}

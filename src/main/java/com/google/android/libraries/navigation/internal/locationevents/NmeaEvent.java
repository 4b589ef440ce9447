package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** Posted on each raw-location timeout: whether the app was in the background then. */
public final class NmeaEvent implements a_2 {
    public final boolean inBackground;

    public NmeaEvent(boolean inBackground) {
        this.inBackground = inBackground;
    }
}

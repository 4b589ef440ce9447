package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;

/** The guidance state changed: what guidance now does. */
public final class NavigationEvent implements BusEvent {
    public final GuidanceMode mode;

    public NavigationEvent(GuidanceMode mode) {
        this.mode = mode;
    }
}

package com.google.android.libraries.navigation.internal.lifecycle;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The app came to the foreground or left it. */
public final class ForegroundChangedEvent implements BusEvent {
    public final boolean isForeground;

    public ForegroundChangedEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}

package com.google.android.libraries.navigation.internal.lifecycle;

import com.google.android.libraries.navigation.internal.it.a_2;

/** The app came to the foreground or left it. */
public final class ForegroundChangedEvent implements a_2 {
    public final boolean isForeground;

    public ForegroundChangedEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}

package com.google.android.libraries.navigation.internal.events;

import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.rc.m_2;

/** The guidance state changed: what guidance now does. */
public final class NavigationEvent implements BusEvent {
    public final m_2 mode;

    public NavigationEvent(m_2 mode) {
        this.mode = mode;
    }
}

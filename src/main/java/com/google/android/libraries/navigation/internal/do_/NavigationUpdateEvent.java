package com.google.android.libraries.navigation.internal.do_;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A navigation update: the my-location mode, 1 while navigating, else 0. */
public final class NavigationUpdateEvent implements BusEvent {
    public final int a;

    public NavigationUpdateEvent(int a) {
        this.a = a;
    }
}

package com.google.android.libraries.navigation.internal.di;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The map display changed: whether the map (and with it the my-location marker) is shown. */
public final class MapShownEvent implements BusEvent {
    public final boolean a;

    public MapShownEvent(boolean a) {
        this.a = a;
    }
}

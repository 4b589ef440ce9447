package com.google.android.libraries.navigation.internal.nu;

import java.util.LinkedHashSet;
import java.util.Set;

/** The marker manager: the markers registered ({@code a}) and shown ({@code b}). */
public final class MarkerManager {
    public final Set<Marker> a = new LinkedHashSet<>();
    public final Set<Marker> b = new LinkedHashSet<>();

    /** Unregisters the marker. */
    public synchronized void c(Marker marker) {
        a.remove(marker);
    }

    /** Stops showing the marker. */
    public synchronized void d(Marker marker) {
        b.remove(marker);
    }
}

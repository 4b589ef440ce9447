package com.google.android.libraries.navigation.internal.nu;

import java.util.LinkedHashSet;
import java.util.Set;

/** The marker manager: the markers registered ({@code a}) and shown ({@code b}). */
public final class a_2 {
    public final Set<j_2> a = new LinkedHashSet<>();
    public final Set<j_2> b = new LinkedHashSet<>();

    /** Unregisters the marker. */
    public synchronized void c(j_2 marker) {
        a.remove(marker);
    }

    /** Stops showing the marker. */
    public synchronized void d(j_2 marker) {
        b.remove(marker);
    }
}

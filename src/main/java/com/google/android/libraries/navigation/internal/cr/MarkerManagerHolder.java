package com.google.android.libraries.navigation.internal.cr;

import com.google.android.libraries.navigation.internal.aff.ValueSource;

/** Hands out the marker manager ({@code a.a()} is a {@code nu.MarkerManager}). */
public final class MarkerManagerHolder {
    public final ValueSource a;

    public MarkerManagerHolder(ValueSource markerManager) {
        this.a = markerManager;
    }
}

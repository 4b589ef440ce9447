package com.google.android.libraries.navigation.internal.cr;

import com.google.android.libraries.navigation.internal.aff.a_2;

/** Hands out the marker manager ({@code a.a()} is a {@code nu.MarkerManager}). */
public final class MarkerManagerHolder {
    public final a_2 a;

    public MarkerManagerHolder(a_2 markerManager) {
        this.a = markerManager;
    }
}

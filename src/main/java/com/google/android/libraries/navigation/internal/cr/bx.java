package com.google.android.libraries.navigation.internal.cr;

import com.google.android.libraries.navigation.internal.aff.a_2;

/** Hands out the marker manager ({@code a.a()} is a {@code nu.a_2}). */
public final class bx {
    public final a_2 a;

    public bx(a_2 markerManager) {
        this.a = markerManager;
    }
}

package com.google.android.libraries.navigation.internal.pt;

/** The legacy labels that are on the map. */
public final class h_2 extends al {
}

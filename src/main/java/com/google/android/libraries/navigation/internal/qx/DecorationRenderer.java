package com.google.android.libraries.navigation.internal.qx;

/** A route decoration renderer. */
public interface DecorationRenderer {
}

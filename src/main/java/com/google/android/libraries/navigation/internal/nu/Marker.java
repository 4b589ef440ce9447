package com.google.android.libraries.navigation.internal.nu;

/** A marker registered with the marker manager. */
public final class Marker {
}

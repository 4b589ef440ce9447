package com.google.android.libraries.navigation.internal.zw;

/** A latitude c and longitude d in degrees times 10^7. */
public final class LatLngE7 {
    public static final LatLngE7 a = new LatLngE7();

    public int c;
    public int d;
}

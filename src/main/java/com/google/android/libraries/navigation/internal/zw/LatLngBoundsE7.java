package com.google.android.libraries.navigation.internal.zw;

/** A latitude/longitude box from its south-west corner b to its north-east corner c. */
public final class LatLngBoundsE7 {
    public static final LatLngBoundsE7 a = new LatLngBoundsE7();

    public LatLngE7 b;
    public LatLngE7 c;
}

package com.google.android.libraries.navigation.internal.zw;

/** A latitude c and longitude d in degrees times 10^7. */
public final class d_2 {
    public static final d_2 a = new d_2();

    public int c;
    public int d;
}

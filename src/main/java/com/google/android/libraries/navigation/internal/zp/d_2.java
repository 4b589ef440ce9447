package com.google.android.libraries.navigation.internal.zp;

/** A duration: seconds {@code c}. */
public final class d_2 {
    public static final d_2 a = new d_2();

    public int c;
}

package com.google.android.libraries.geo.navcore.decoration.impl;

/** A route decoration: its kind b (1 or 2) and the value c of that kind. */
public final class g_2 {
    public final int b;
    public final Object c;

    public g_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }
}

package com.google.android.libraries.navigation.internal.nh;

/** A value that can be replaced at any time. */
public final class p_2 {
    public volatile Object a;

    public p_2(Object value) {
        this.a = value;
    }

    public void c(Object value) {
        this.a = value;
    }
}

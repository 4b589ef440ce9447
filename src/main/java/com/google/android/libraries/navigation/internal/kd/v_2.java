package com.google.android.libraries.navigation.internal.kd;

/** The key of one statistic. */
public final class v_2 {
    public final String a;

    public v_2(String name) {
        this.a = name;
    }
}

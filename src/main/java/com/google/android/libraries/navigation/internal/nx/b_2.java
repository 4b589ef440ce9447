package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ny.h_2;

/** The labelling of the map: its label factory. */
public final class b_2 {
    public final h_2 a;

    public b_2(h_2 labels) {
        this.a = labels;
    }

    public Object g() {
        return a;
    }
}

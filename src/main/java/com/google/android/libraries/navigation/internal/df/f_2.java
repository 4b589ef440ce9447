package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** The location state of the my-location layer; -1 when unset. */
public final class f_2 implements BusEvent {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}

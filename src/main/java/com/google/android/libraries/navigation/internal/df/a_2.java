package com.google.android.libraries.navigation.internal.df;

/** Whether a location is available at all. */
public final class a_2 implements com.google.android.libraries.navigation.internal.it.BusEvent {
    public final boolean a;

    public a_2(boolean a) {
        this.a = a;
    }
}

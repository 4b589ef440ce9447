package com.google.android.libraries.navigation.internal.oc;

/** One route overlay (a traffic polyline or a stop segment) until {@link #b()} removes it. */
public final class k_2 {
    public final Object a;
    public boolean c;

    public k_2(Object source) {
        this.a = source;
    }

    public void b() {
        c = true;
    }
}

package com.google.android.libraries.navigation.internal.cr;

import com.google.android.libraries.navigation.internal.bs.am;

/** The overlay model of one stop segment of a route leg. */
public final class b_2 {
    public final am a;
    public final boolean b;
    public final int c;

    public b_2(am segment, boolean onRoute, int leg) {
        this.a = segment;
        this.b = onRoute;
        this.c = leg;
    }
}

package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.geo.mapcore.api.model.i_2;
import com.google.android.libraries.geo.mapcore.api.model.q_2;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** The outline of an area: its location, entries, chosen entry, hidden flag, pin and the outline it wraps. */
public final class AreaOutlineModel {
    public final i_2 a;
    public final ImmutableList b;
    public final int c;
    public final boolean d;
    public final q_2 e;
    public final AreaOutlineModel f;

    public AreaOutlineModel(i_2 a, ImmutableList b, int c, boolean d, q_2 e, AreaOutlineModel f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.geo.mapcore.api.model.FeatureId;
import com.google.android.libraries.geo.mapcore.api.model.FeaturePoint;
import com.google.android.libraries.navigation.internal.yc.er;

/** The outline of an area: its location, entries, chosen entry, hidden flag, pin and the outline it wraps. */
public final class a_2 {
    public final FeatureId a;
    public final er b;
    public final int c;
    public final boolean d;
    public final FeaturePoint e;
    public final a_2 f;

    public a_2(FeatureId a, er b, int c, boolean d, FeaturePoint e, a_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

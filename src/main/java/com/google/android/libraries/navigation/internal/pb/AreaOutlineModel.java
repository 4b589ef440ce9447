package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.geo.mapcore.api.model.FeatureId;
import com.google.android.libraries.geo.mapcore.api.model.FeaturePoint;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** The outline of an area: its location, entries, chosen entry, hidden flag, pin and the outline it wraps. */
public final class AreaOutlineModel {
    public final FeatureId a;
    public final ImmutableList b;
    public final int c;
    public final boolean d;
    public final FeaturePoint e;
    public final AreaOutlineModel f;

    public AreaOutlineModel(FeatureId a, ImmutableList b, int c, boolean d, FeaturePoint e, AreaOutlineModel f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

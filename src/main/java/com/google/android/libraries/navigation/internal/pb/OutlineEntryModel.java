package com.google.android.libraries.navigation.internal.pb;

import com.google.android.libraries.geo.mapcore.api.model.BoundedArea;
import com.google.android.libraries.geo.mapcore.api.model.FeatureId;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** An entry of an outline: its path id, ids, two strings, two numbers and area. */
public final class OutlineEntryModel {
    /** The id of placeholder entries. */
    public static final FeatureId a = new FeatureId(0L, 0L);

    public final FeatureId c;
    public final ImmutableList b;
    public final String d;
    public final String e;
    public final int f;
    public final int g;
    public final BoundedArea h;

    public OutlineEntryModel(FeatureId c, ImmutableList b, String d, String e, int f, int g, BoundedArea h) {
        this.c = c;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}

package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.geo.navcore.ui.header.views.IconLayer;
import com.google.android.libraries.navigation.internal.aco.dp;

/** One icon of the header strip: its layers, drawn in order, and its kind. */
public final class ao {
    public final IconLayer[] a;
    public final dp b;

    public ao(IconLayer[] layers, dp kind) {
        this.a = layers;
        this.b = kind;
    }
}

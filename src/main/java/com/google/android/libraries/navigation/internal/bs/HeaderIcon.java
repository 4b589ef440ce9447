package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.geo.navcore.ui.header.views.e_2;
import com.google.android.libraries.navigation.internal.aco.HeaderIconKind;

/** One icon of the header strip: its layers, drawn in order, and its kind. */
public final class HeaderIcon {
    public final e_2[] a;
    public final HeaderIconKind b;

    public HeaderIcon(e_2[] layers, HeaderIconKind kind) {
        this.a = layers;
        this.b = kind;
    }
}

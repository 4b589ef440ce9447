package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.geo.navcore.ui.header.views.IconLayer;
import com.google.android.libraries.navigation.internal.aco.HeaderIconKind;

/** One icon of the header strip: its layers, drawn in order, and its kind. */
public final class HeaderIcon {
    public final IconLayer[] a;
    public final HeaderIconKind b;

    public HeaderIcon(IconLayer[] layers, HeaderIconKind kind) {
        this.a = layers;
        this.b = kind;
    }
}

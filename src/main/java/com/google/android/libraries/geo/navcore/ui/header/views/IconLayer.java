package com.google.android.libraries.geo.navcore.ui.header.views;

import com.google.android.libraries.navigation.internal.tt.b_2;

/** One layer of a header icon: its picture type, its item flag and whether it takes the highlight colour. */
public final class IconLayer {
    public final b_2 type;
    public final boolean flag;
    public final boolean highlighted;

    public IconLayer(b_2 type, boolean flag, boolean highlighted) {
        this.type = type;
        this.flag = flag;
        this.highlighted = highlighted;
    }
}

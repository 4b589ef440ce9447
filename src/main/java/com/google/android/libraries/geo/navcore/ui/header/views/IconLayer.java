package com.google.android.libraries.geo.navcore.ui.header.views;

import com.google.android.libraries.navigation.internal.tt.HeaderPictureType;

/** One layer of a header icon: its picture type, its item flag and whether it takes the highlight colour. */
public final class IconLayer {
    public final HeaderPictureType type;
    public final boolean flag;
    public final boolean highlighted;

    public IconLayer(HeaderPictureType type, boolean flag, boolean highlighted) {
        this.type = type;
        this.flag = flag;
        this.highlighted = highlighted;
    }
}

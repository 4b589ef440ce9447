package com.google.android.libraries.geo.navcore.ui.header.views;

import com.google.android.libraries.navigation.internal.tt.HeaderPictureType;

/** One layer of a header icon: its picture type, its item flag and whether it takes the highlight colour. */
public final class e_2 {
    public final HeaderPictureType a;
    public final boolean b;
    public final boolean c;

    public e_2(HeaderPictureType type, boolean flag, boolean highlighted) {
        this.a = type;
        this.b = flag;
        this.c = highlighted;
    }
}

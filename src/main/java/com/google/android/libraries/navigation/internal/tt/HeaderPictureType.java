package com.google.android.libraries.navigation.internal.tt;

import com.google.android.libraries.navigation.R;

/** Picture types of header icons: m, the picture's drawable; n, where its anchor lies across it (0 to 1). */
public enum HeaderPictureType {
    ICON(R.drawable.header_icon, 0.5f),
    /** Stands for icons that trimming left out. */
    MORE(R.drawable.header_more, 0.5f);

    public final int m;
    public final float n;

    HeaderPictureType(int picture, float pivot) {
        this.m = picture;
        this.n = pivot;
    }
}

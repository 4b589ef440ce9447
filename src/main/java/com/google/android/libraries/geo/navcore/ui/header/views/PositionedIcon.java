package com.google.android.libraries.geo.navcore.ui.header.views;

import android.graphics.drawable.Drawable;

/** One drawable of the header strip: drawn with its anchor column at (c, d) in colour f. */
public final class PositionedIcon {
    public final Drawable a;
    public final int b;
    public final int c;
    public final int d;
    public final boolean e;
    public final int f;

    public PositionedIcon(Drawable drawable, int anchorX, int x, int y, boolean flag, int color) {
        this.a = drawable;
        this.b = anchorX;
        this.c = x;
        this.d = y;
        this.e = flag;
        this.f = color;
    }
}

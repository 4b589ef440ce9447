package com.google.android.libraries.geo.navcore.ui.header.views;

import android.graphics.drawable.Drawable;

/** One drawable of the header strip: drawn with its anchor column at (x, y) in colour color. */
public final class PositionedIcon {
    public final Drawable drawable;
    public final int anchorX;
    public final int x;
    public final int y;
    public final boolean flag;
    public final int color;

    public PositionedIcon(Drawable drawable, int anchorX, int x, int y, boolean flag, int color) {
        this.drawable = drawable;
        this.anchorX = anchorX;
        this.x = x;
        this.y = y;
        this.flag = flag;
        this.color = color;
    }
}

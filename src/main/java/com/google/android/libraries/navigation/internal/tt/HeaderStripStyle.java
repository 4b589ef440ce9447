package com.google.android.libraries.navigation.internal.tt;

/**
 * Colours and sizes of the header icon strip: a highlight and b normal icon colour, c separator
 * colour, d spacing between icons, e how far icons sit above the strip's top.
 */
public final class HeaderStripStyle {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public HeaderStripStyle(int highlightColor, int normalColor, int separatorColor, int spacing, int verticalOffset) {
        this.a = highlightColor;
        this.b = normalColor;
        this.c = separatorColor;
        this.d = spacing;
        this.e = verticalOffset;
    }
}

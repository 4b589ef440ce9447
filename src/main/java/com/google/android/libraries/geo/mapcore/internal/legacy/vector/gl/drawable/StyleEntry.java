package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** One area feature to batch: its style group, its line scale and its draw parameters. */
public final class StyleEntry {
    public final StyleGroup group;
    public final float scale;
    public final Object drawParams;

    public StyleEntry(StyleGroup group, float scale, Object drawParams) {
        this.group = group;
        this.scale = scale;
        this.drawParams = drawParams;
    }
}

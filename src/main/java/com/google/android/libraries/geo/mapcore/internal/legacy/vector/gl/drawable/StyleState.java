package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** A style's state: styleChanged is set when it has loaded again, for drawables to read. */
public final class StyleState {
    public boolean styleChanged;
}

package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

/** Kinds of road label payload. */
public final class DrawableKinds {
    private DrawableKinds() {
    }

    /** A payload that is the supplier's target itself. */
    public static final int DEFAULT = 3;
}

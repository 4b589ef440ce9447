package com.google.android.libraries.navigation.internal.hm;

import android.graphics.PorterDuff;

/** Options of a picture drawable: a tint (null for none), b tint mode, c mirrored in right-to-left layouts. */
public final class PictureOptions {
    public final Integer a;
    public final PorterDuff.Mode b;
    public final boolean c;

    PictureOptions(Integer tint, PorterDuff.Mode tintMode, boolean autoMirrored) {
        this.a = tint;
        this.b = tintMode;
        this.c = autoMirrored;
    }

    /** A builder of options. */
    public static PictureOptionsBuilder f() {
        return new TintedOptionsBuilder();
    }
}

package com.google.android.libraries.navigation.internal.hm;

import android.graphics.PorterDuff;

/** The PictureOptions builder, with the tint (a) and tint mode (b) as fields. */
public final class TintedOptionsBuilder extends PictureOptionsBuilder {
    public Integer a;
    public PorterDuff.Mode b;
    private boolean autoMirrored;

    @Override
    public PictureOptionsBuilder b(boolean autoMirrored) {
        this.autoMirrored = autoMirrored;
        return this;
    }

    @Override
    public PictureOptions c() {
        return new PictureOptions(a, b, autoMirrored);
    }
}

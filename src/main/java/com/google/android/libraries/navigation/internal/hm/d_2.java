package com.google.android.libraries.navigation.internal.hm;

import android.graphics.PorterDuff;

/** The x_2 builder, with the tint (a) and tint mode (b) as fields. */
public final class d_2 extends w_2 {
    public Integer a;
    public PorterDuff.Mode b;
    private boolean autoMirrored;

    @Override
    public w_2 b(boolean autoMirrored) {
        this.autoMirrored = autoMirrored;
        return this;
    }

    @Override
    public x_2 c() {
        return new x_2(a, b, autoMirrored);
    }
}

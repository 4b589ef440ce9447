package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ace.ev;

/** An icon of the new labelling, drawn in a style. */
public final class d_2 {
    public final ev a;

    public d_2(ev style) {
        this.a = style;
    }
}

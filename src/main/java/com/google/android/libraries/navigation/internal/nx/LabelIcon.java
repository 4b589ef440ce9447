package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ace.ev;

/** An icon of the new labelling, drawn in a style. */
public final class LabelIcon {
    public final ev a;

    public LabelIcon(ev style) {
        this.a = style;
    }
}

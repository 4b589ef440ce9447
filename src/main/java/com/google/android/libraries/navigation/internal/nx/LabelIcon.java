package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ace.EntityStyle;

/** An icon of the new labelling, drawn in a style. */
public final class LabelIcon {
    public final EntityStyle a;

    public LabelIcon(EntityStyle style) {
        this.a = style;
    }
}

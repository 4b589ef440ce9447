package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.ace.EntityStyle;
import com.google.android.libraries.navigation.internal.nx.LabelIcon;

/** Icons of the new labelling. */
public final class LabelIcons {
    private LabelIcons() {
    }

    /** The icon drawn in the style. */
    public static LabelIcon d(EntityStyle style) {
        return new LabelIcon(style);
    }
}

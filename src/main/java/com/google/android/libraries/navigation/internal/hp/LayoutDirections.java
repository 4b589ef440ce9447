package com.google.android.libraries.navigation.internal.hp;

import android.content.res.Resources;
import android.view.View;

/** Layout direction checks. */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    /** Whether the resources lay out right to left. */
    public static boolean isRightToLeft(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

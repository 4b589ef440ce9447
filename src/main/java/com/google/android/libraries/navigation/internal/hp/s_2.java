package com.google.android.libraries.navigation.internal.hp;

import android.content.res.Resources;
import android.view.View;

/** Layout direction checks. */
public final class s_2 {
    private s_2() {
    }

    /** Whether the resources lay out right to left. */
    public static boolean c(Resources resources) {
        return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}

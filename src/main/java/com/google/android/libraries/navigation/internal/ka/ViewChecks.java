package com.google.android.libraries.navigation.internal.ka;

import android.view.View;

/** View checks. */
public final class ViewChecks {
    private ViewChecks() {}

    /** Whether the view is right to left. */
    public static boolean isRightToLeft(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Whether the view takes part in measure and layout, that is, is not GONE. */
    public static boolean isNotGone(View view) {
        return view.getVisibility() != View.GONE;
    }
}

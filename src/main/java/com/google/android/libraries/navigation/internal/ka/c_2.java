package com.google.android.libraries.navigation.internal.ka;

import android.view.View;

/** View checks. */
public final class c_2 {
    private c_2() {}

    /** Whether the view is right to left. */
    public static boolean b(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Whether the view takes part in measure and layout, that is, is not GONE. */
    public static boolean c(View view) {
        return view.getVisibility() != View.GONE;
    }
}

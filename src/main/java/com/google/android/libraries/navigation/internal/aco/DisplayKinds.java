package com.google.android.libraries.navigation.internal.aco;

/** Display kinds of incidents: 0 full, 1 title only, 2 road closure, 3 hidden (numbers chosen in this order). */
public final class DisplayKinds {
    private DisplayKinds() {
    }

    /** The kind of a number; unknown numbers read as 0. */
    public static int a(int number) {
        return number >= 0 && number <= 3 ? number : 0;
    }
}

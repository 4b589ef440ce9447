package com.google.android.libraries.navigation.internal.ace;

/** Anchor of a label relative to its point (numbers chosen in this order). */
public enum LabelAnchor {
    BOTTOM_RIGHT(1),
    BOTTOM_LEFT(2),
    TOP_RIGHT(3),
    TOP_LEFT(4);

    public final int j;

    LabelAnchor(int number) {
        this.j = number;
    }
}

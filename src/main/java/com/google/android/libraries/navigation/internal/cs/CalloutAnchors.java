package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.ace.b_2;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** Anchors of incident callouts. */
public final class CalloutAnchors {
    private CalloutAnchors() {
    }

    // The code gives no order; the plainest, the same as the decorations'.
    public static final ImmutableList b = ImmutableList.of(b_2.BOTTOM_RIGHT, b_2.BOTTOM_LEFT, b_2.TOP_RIGHT, b_2.TOP_LEFT);
}

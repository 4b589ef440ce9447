package com.google.android.libraries.navigation.internal.cs;

import com.google.android.libraries.navigation.internal.ace.LabelAnchor;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;

/** Anchors of incident callouts. */
public final class CalloutAnchors {
    private CalloutAnchors() {
    }

    // The code gives no order; the plainest, the same as the decorations'.
    public static final ImmutableList b = ImmutableList.of(LabelAnchor.BOTTOM_RIGHT, LabelAnchor.BOTTOM_LEFT, LabelAnchor.TOP_RIGHT, LabelAnchor.TOP_LEFT);
}

package com.google.android.libraries.navigation.internal.pt;

/** The builder of {@link ak} with its placement {@code a}. */
public final class c_2 extends aj {
    public com.google.android.libraries.navigation.internal.cs.ax a;

    @Override
    public ak i() {
        return new ak(content, a, anchor, rank, anchors, kind);
    }
}

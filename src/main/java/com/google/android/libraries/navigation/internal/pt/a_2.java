package com.google.android.libraries.navigation.internal.pt;

/** The builder of {@link g_2} with its placement {@code a}. */
public final class a_2 extends f_2 {
    public com.google.android.libraries.navigation.internal.cs.ax a;

    @Override
    public g_2 f() {
        return new g_2(entity, a, rank, anchors, kind);
    }
}

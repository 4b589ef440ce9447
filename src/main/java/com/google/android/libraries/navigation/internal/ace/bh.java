package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.abv.b_2;
import com.google.android.libraries.navigation.internal.abv.j_2;

/** Extensions of {@link ao}; each descriptor is its own field number, chosen in this order. */
public final class bh {
    private bh() {
    }

    public static final com.google.android.libraries.navigation.internal.adh.bh a =
            new com.google.android.libraries.navigation.internal.adh.bh(ao.class, cx.a, 1);
    public static final com.google.android.libraries.navigation.internal.adh.bh b =
            new com.google.android.libraries.navigation.internal.adh.bh(ao.class, b_2.a, 2);
    public static final com.google.android.libraries.navigation.internal.adh.bh c =
            new com.google.android.libraries.navigation.internal.adh.bh(ao.class, j_2.a, 3);
    public static final com.google.android.libraries.navigation.internal.adh.bh e =
            new com.google.android.libraries.navigation.internal.adh.bh(ao.class, Boolean.FALSE, 4);
    public static final com.google.android.libraries.navigation.internal.adh.bh m =
            new com.google.android.libraries.navigation.internal.adh.bh(ao.class, ba.a, 5);
    /** The label of an entity ({@link ed_2}). */
    public static final com.google.android.libraries.navigation.internal.adh.bh T =
            new com.google.android.libraries.navigation.internal.adh.bh(ed_2.class, h_2.a, 6);
}

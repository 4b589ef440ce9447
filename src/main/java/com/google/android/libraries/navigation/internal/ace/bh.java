package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.abv.b_2;
import com.google.android.libraries.navigation.internal.abv.j_2;

/** Extensions of {@link ao}; each descriptor is its own field number, chosen in this order. */
public final class bh {
    private bh() {
    }

    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField a =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(ao.class, cx.a, 1);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField b =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(ao.class, b_2.a, 2);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField c =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(ao.class, j_2.a, 3);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField e =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(ao.class, Boolean.FALSE, 4);
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField m =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(ao.class, ba.a, 5);
    /** The label of an entity ({@link ed_2}). */
    public static final com.google.android.libraries.navigation.internal.adh.ExtensionField T =
            new com.google.android.libraries.navigation.internal.adh.ExtensionField(ed_2.class, h_2.a, 6);
}

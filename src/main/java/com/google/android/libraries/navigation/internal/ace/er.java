package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/** The style extension of {@link ao}; field number 6, the next after those of {@link bh}. */
public final class er {
    private er() {
    }

    public static final ExtensionField b = new ExtensionField(ao.class, eq.a, 6);
}

package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/** Extensions of {@link fq}. */
public final class fs {
    private fs() {
    }

    // The descriptor is not given by the code; the plainest.
    public static final ExtensionField w = new ExtensionField(fq.class, cx.a, 1);
}

package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.yc.ImmutableCollection;

/** The markers of one stop segment. */
public final class as {
    public final ImmutableCollection a;

    public as(ImmutableCollection markers) {
        this.a = markers;
    }
}

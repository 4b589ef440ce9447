package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtendableBuilder;

/** Builder of {@link fq}. */
public final class fp extends ExtendableBuilder {
    public fp() {
        super(fq.a);
    }
}

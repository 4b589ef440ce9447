package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtendableBuilder;

/** Builder of {@link ed_2}. */
public final class dw extends ExtendableBuilder {
    public dw() {
        super(ed_2.a);
    }
}

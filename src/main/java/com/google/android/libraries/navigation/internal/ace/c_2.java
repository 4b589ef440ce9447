package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link d_2}. */
public final class c_2 extends LiteMessageBuilder {
    public c_2() {
        super(d_2.a);
    }
}

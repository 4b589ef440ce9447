package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link h_2}. */
public final class g_2 extends LiteMessageBuilder {
    public g_2() {
        super(h_2.a);
    }
}

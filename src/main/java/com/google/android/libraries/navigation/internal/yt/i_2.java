package com.google.android.libraries.navigation.internal.yt;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link l_2}. */
public final class i_2 extends LiteMessageBuilder {
    i_2(l_2 message) {
        super(message);
    }
}

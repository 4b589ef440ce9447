package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link ad_2}. */
public final class ac_2 extends LiteMessageBuilder {
    ac_2(ad_2 message) {
        super(message);
    }
}

package com.google.android.libraries.navigation.internal.acl;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link j_2}. */
public final class i_2 extends LiteMessageBuilder {
    i_2(j_2 message) {
        super(message);
    }
}

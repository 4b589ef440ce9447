package com.google.android.libraries.navigation.internal.acd;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;

/** Builder of {@link n_2}. */
public final class m_2 extends LiteMessageBuilder {
    m_2(n_2 message) {
        super(message);
    }
}

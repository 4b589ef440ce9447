package com.google.android.libraries.navigation.internal.acd;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builder of {@link n_2}. */
public final class m_2 extends bb_2 {
    m_2(n_2 message) {
        super(message);
    }
}

package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builder of {@link ad_2}. */
public final class ac_2 extends bb_2 {
    ac_2(ad_2 message) {
        super(message);
    }
}

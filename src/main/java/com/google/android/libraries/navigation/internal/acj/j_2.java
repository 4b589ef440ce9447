package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.bi;

/** Extras message of a feature (no fields are read here). */
public final class j_2 extends bi {
    public static final j_2 a = new j_2();

    @Override
    public bb_2 q() {
        return new i_2(this);
    }
}

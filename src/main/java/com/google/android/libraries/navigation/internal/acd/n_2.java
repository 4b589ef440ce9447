package com.google.android.libraries.navigation.internal.acd;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.bi;

/** Visual element type message: presence bits b (8: d) and the type id d. */
public final class n_2 extends bi {
    public static final n_2 a = new n_2();

    public int b;
    public int d;

    @Override
    public bb_2 q() {
        return new m_2(this);
    }
}

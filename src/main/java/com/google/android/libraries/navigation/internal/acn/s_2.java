package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builder of the step details. */
public final class s_2 extends bb_2 {
    public s_2() {
        super(t_2.a);
    }
}

package com.google.android.libraries.navigation.internal.acl;

import com.google.android.libraries.navigation.internal.acn.ah;
import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.bi;

/** Logging params message: presence bits b (1: c) and the metadata c. */
public final class j_2 extends bi {
    public static final j_2 a = new j_2();

    public int b;
    public ah c;

    @Override
    public bb_2 q() {
        return new i_2(this);
    }
}

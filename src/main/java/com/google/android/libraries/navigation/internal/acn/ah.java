package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.bi;
import com.google.android.libraries.navigation.internal.yt.l_2;

/** Logging metadata message: presence bits b (2: e, 0x80000: g), the metadata kind e and the mode g. */
public final class ah extends bi {
    public static final ah a = new ah();

    public int b;
    public int e;
    public l_2 g;

    @Override
    public bb_2 q() {
        return new ae(this);
    }
}

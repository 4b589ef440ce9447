package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.bi;

/** Info message of a feature: presence bits b (1 c, 2 d, 4 e) and three strings. */
public final class ad_2 extends bi {
    public static final ad_2 a = new ad_2();

    public int b;
    public String c = "";
    public String d = "";
    public String e = "";

    @Override
    public bb_2 q() {
        return new ac_2(this);
    }
}

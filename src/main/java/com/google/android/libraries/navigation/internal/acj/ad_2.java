package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Info message of a feature: presence bits b (1 c, 2 d, 4 e) and three strings. */
public final class ad_2 extends LiteMessage {
    public static final ad_2 a = new ad_2();

    public int b;
    public String c = "";
    public String d = "";
    public String e = "";

    @Override
    public LiteMessageBuilder q() {
        return new ac_2(this);
    }
}

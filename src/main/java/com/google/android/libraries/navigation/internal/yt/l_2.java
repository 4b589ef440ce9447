package com.google.android.libraries.navigation.internal.yt;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Navigation mode message: presence bits b (1: c) and the mode number c, less one. */
public final class l_2 extends LiteMessage {
    public static final l_2 a = new l_2();

    public int b;
    public int c;

    @Override
    public LiteMessageBuilder q() {
        return new i_2(this);
    }
}

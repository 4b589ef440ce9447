package com.google.android.libraries.navigation.internal.acj;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Extras message of a feature (no fields are read here). */
public final class j_2 extends LiteMessage {
    public static final j_2 a = new j_2();

    @Override
    public LiteMessageBuilder q() {
        return new i_2(this);
    }
}

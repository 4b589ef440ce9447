package com.google.android.libraries.navigation.internal.acl;

import com.google.android.libraries.navigation.internal.acn.ah;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Logging params message: presence bits b (1: c) and the metadata c. */
public final class j_2 extends LiteMessage {
    public static final j_2 a = new j_2();

    public int b;
    public ah c;

    @Override
    public LiteMessageBuilder q() {
        return new i_2(this);
    }
}

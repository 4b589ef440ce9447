package com.google.android.libraries.navigation.internal.acd;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Visual element type message: presence bits b (8: d) and the type id d. */
public final class n_2 extends LiteMessage {
    public static final n_2 a = new n_2();

    public int b;
    public int d;

    @Override
    public LiteMessageBuilder q() {
        return new m_2(this);
    }
}

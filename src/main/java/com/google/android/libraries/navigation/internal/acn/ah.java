package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.yt.l_2;

/** Logging metadata message: presence bits b (2: e, 0x80000: g), the metadata kind e and the mode g. */
public final class ah extends LiteMessage {
    public static final ah a = new ah();

    public int b;
    public int e;
    public l_2 g;

    @Override
    public LiteMessageBuilder q() {
        return new ae(this);
    }
}

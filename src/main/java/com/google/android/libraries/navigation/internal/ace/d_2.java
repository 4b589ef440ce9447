package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** A label anchor: presence bits b (2: d) and the anchor number d ({@link b_2}). */
public final class d_2 extends LiteMessage {
    public static final d_2 a = new d_2();

    public int b;
    public int d;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new c_2() : null;
    }
}

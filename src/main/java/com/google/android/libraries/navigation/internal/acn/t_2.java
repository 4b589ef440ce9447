package com.google.android.libraries.navigation.internal.acn;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The details of a route step. Bit 2 of {@code b} tells that {@code c} is set. */
public final class t_2 extends LiteMessage {
    public static final t_2 a = new t_2();
    public int b;
    public int c;

    static {
        LiteMessage.E(t_2.class, a);
    }

    @Override
    public final Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new t_2();
            case 5:
                return new s_2();
            case 6:
                return a;
            default:
                return null;
        }
    }
}

package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** A label component: presence bits b (1: c), its text c and its icon d. */
public final class dp extends LiteMessage {
    public static final dp a = new dp();

    public int b;
    public String c = "";
    public Object d;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new do_() : null;
    }
}

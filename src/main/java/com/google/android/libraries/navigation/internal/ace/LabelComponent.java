package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** A label component: presence bits b (1: c), its text c and its icon d. */
public final class LabelComponent extends LiteMessage {
    public static final LabelComponent a = new LabelComponent();

    public int b;
    public String c = "";
    public Object d;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new LabelComponentBuilder() : null;
    }
}

package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** A label anchor: presence bits b (2: d) and the anchor number d ({@link LabelAnchor}). */
public final class LabelAnchorMessage extends LiteMessage {
    public static final LabelAnchorMessage a = new LabelAnchorMessage();

    public int b;
    public int d;

    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new LabelAnchorBuilder() : null;
    }
}

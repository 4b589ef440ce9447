package com.google.android.libraries.navigation.internal.acd;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Visual element type message: presence bits b (8: d) and the type id d. */
public final class VisualElementTypeMessage extends LiteMessage {
    public static final VisualElementTypeMessage a = new VisualElementTypeMessage();

    public int b;
    public int d;

    @Override
    public LiteMessageBuilder q() {
        return new VisualElementTypeBuilder(this);
    }
}

package com.google.android.libraries.navigation.internal.yt;

import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** Navigation mode message: presence bits b (1: c) and the mode number c, less one. */
public final class NavigationModeMessage extends LiteMessage {
    public static final NavigationModeMessage a = new NavigationModeMessage();

    public int b;
    public int c;

    @Override
    public LiteMessageBuilder q() {
        return new NavigationModeBuilder(this);
    }
}

/*
 * A lite message with no fields. Its one shared default instance is registered with LiteMessage
 * when the class loads, and a() answers the dispatch codes the class supports.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The update payload of the guidance state; it has no fields of its own. */
public final class GuidanceUpdateMessage extends LiteMessage {
    public static final GuidanceUpdateMessage DEFAULT_INSTANCE = new GuidanceUpdateMessage();

    static {
        LiteMessage.registerDefaultInstance(GuidanceUpdateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object a(int methodToCall, Object arg1) {
        // Code 4 builds a fresh instance and code 6 returns the shared default, while any other
        // code gets null.
        switch (methodToCall) {
            case 4:
                return new GuidanceUpdateMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

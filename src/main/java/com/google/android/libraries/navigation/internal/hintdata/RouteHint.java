/*
 * Lite message holding a session's hint list; its a method hands out instances and builders, and
 * the default instance is registered when the class loads.
 */
package com.google.android.libraries.navigation.internal.hintdata;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

import java.util.Collections;
import java.util.List;

/** The route hints of a session. */
public final class RouteHint extends LiteMessage {
    public static final RouteHint DEFAULT_INSTANCE = new RouteHint();
    /**
     * Starts as the shared immutable empty list, so hints must be replaced, not added to in place.
     */
    public List<Object> hints = Collections.emptyList();

    static {
        LiteMessage.registerDefaultInstance(RouteHint.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object a(int methodToCall, Object arg1) {
        // Code 4 gives a fresh message, 5 a HintBuilder, 6 the registered default; any other code
        // gives null.
        switch (methodToCall) {
            case 4:
                return new RouteHint();
            case 5:
                return new HintBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.bi;

/** The end of a session, as the snapping tracer records it. */
public final class SessionEnd extends bi {
    public static final SessionEnd DEFAULT_INSTANCE = new SessionEnd();

    static {
        E(SessionEnd.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object a(int methodToCall, Object arg1) {
        switch (methodToCall) {
            case 4:
                return new SessionEnd();
            case 5:
                return new SessionEndBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

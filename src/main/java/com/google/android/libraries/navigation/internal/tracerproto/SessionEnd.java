package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.LiteMessage;

/** The end of a session, as the snapping tracer records it. */
public final class SessionEnd extends LiteMessage {
    public static final SessionEnd DEFAULT_INSTANCE = new SessionEnd();

    static {
        registerDefaultInstance(SessionEnd.class, DEFAULT_INSTANCE);
    }

    /** 5 gives a new builder. */
    @Override
    public Object a(int methodToCall, Object arg1) {
        return methodToCall == 5 ? new SessionEndBuilder() : super.a(methodToCall, arg1);
    }
}

package com.google.android.libraries.navigation.internal.tracerproto;

import com.google.android.libraries.navigation.internal.adh.bb_2;

/** Builds SessionEnd messages. */
public final class SessionEndBuilder extends bb_2 {
    SessionEndBuilder() {
        super(SessionEnd.DEFAULT_INSTANCE);
    }
}

package com.google.android.libraries.navigation.internal.di;

import com.google.android.libraries.navigation.internal.time.Clock;

/** Tells whether a snapshot is too old to publish again. */
public final class SnapshotAge {
    /** The code gives no limit: 30 s is chosen. */
    static final long MAX_AGE_MILLIS = 30000L;

    private SnapshotAge() {
    }

    public static boolean isTooOld(NavigationStates state, Clock clock) {
        return clock.currentTimeMillis() - state.a.getTime() > MAX_AGE_MILLIS;
    }
}

package com.google.android.libraries.navigation.internal.rc;

import java.util.concurrent.Executor;

/** Holds the guidance state and tells its listeners of changes. */
public interface GuidanceStateProvider {
    GuidanceState state();

    GuidanceMode mode();

    void addListener(GuidanceStateListener listener, Executor executor);

    void removeListener(GuidanceStateListener listener);

    boolean isActive();
}

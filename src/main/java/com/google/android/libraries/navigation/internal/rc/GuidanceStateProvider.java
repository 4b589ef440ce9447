package com.google.android.libraries.navigation.internal.rc;

import java.util.concurrent.Executor;

/** Holds the guidance state and tells its listeners of changes. */
public interface GuidanceStateProvider {
    GuidanceState a();

    GuidanceMode b();

    void c(GuidanceStateListener listener, Executor executor);

    void d(GuidanceStateListener listener);

    boolean e();
}

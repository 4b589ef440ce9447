/*
 * Callable that GuidanceSessionController.c submits to its executor to run one refresh on the
 * controller's GuidanceService with a caller-given timeout.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.sa.GuidanceService;

import java.util.concurrent.Callable;

public final class GuidanceRefreshTask implements Callable {
    public final GuidanceSessionController owner;
    public final long timeoutMillis;

    public GuidanceRefreshTask(GuidanceSessionController owner, long timeoutMillis) {
        this.owner = owner;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object call() {
        GuidanceSessionController owner = this.owner;
        // Checks the current thread through DispatchThread.q before using the service.
        // service.n.b() runs next, and the value of service.A(timeoutMillis, null) is returned as
        // the task result.
        com.google.android.libraries.navigation.internal.io.DispatchThread.q.checkCurrentThread();
        GuidanceService service = owner.service;
        service.n.b();
        return service.A(this.timeoutMillis, null);
    }
}

/*
 * A Runnable that, when run, passes the NavigationStates it captured to the owner's service
 * through updateStates, so the update happens on whichever executor runs it.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceSessionController;
import com.google.android.libraries.navigation.internal.di.NavigationStates;

/** Hands new navigation states to the session's service (on the session's executor). */
public final class zzio implements Runnable {
    private final GuidanceSessionController owner;
    private final NavigationStates states;

    public zzio(GuidanceSessionController owner, NavigationStates states) {
        this.owner = owner;
        this.states = states;
    }

    @Override
    public void run() {
        // owner.service is read when run() executes, not at construction.
        owner.service.updateStates(states);
    }
}

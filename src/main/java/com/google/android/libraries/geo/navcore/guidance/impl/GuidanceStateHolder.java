/*
 * Holds the current guidance mode and state and the listeners registered for them. publishState
 * turns an incoming GuidanceStateValue into a new GuidanceState and hands it, with this holder, to
 * a VariantRunnable on the executor. The getters only read the volatile fields, which this class
 * writes only in its constructor.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateValue;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.ut.ListenerSet;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;

import java.util.concurrent.Executor;

public final class GuidanceStateHolder implements GuidanceStateProvider {
    private final Executor executor;
    public final ListenerSet listeners;
    public volatile GuidanceMode mode;
    public volatile GuidanceState state;

    /**
     * Starts in OFF with neither route guidance nor cruising state, so isActive reports false
     * until another mode is written.
     */
    public GuidanceStateHolder(DelegatingExecutorService executor) {
        this.state = GuidanceState.of(GuidanceMode.OFF, null, null);
        this.mode = GuidanceMode.OFF;
        this.listeners = new ListenerSet();
        this.executor = executor;
    }

    /**
     * The argument must be a GuidanceStateValue, or the cast throws ClassCastException. Route
     * guidance wins: a non-null b gives GUIDING even if c is also set; otherwise a non-null c
     * gives CRUISING, and both null give OFF. Every branch queues a VariantRunnable with code 22.
     * This method itself writes neither state nor mode.
     */
    public final void publishState(GuidanceState state) {
        GuidanceStateValue update = (GuidanceStateValue) state;
        com.google.android.libraries.navigation.internal.sn.RouteGuidanceState guidance = update.b;
        Executor executor = this.executor;
        GuidanceState newState;
        VariantRunnable task;
        if (guidance != null) {
            newState = GuidanceState.of(GuidanceMode.GUIDING, guidance, null);
            task = new VariantRunnable(this, newState, 22);
            executor.execute(task);
        } else {
            com.google.android.libraries.navigation.internal.sn.CruisingState cruising = update.c;
            if (cruising != null) {
                newState = GuidanceState.of(GuidanceMode.CRUISING, null, cruising);
                task = new VariantRunnable(this, newState, 22);
                executor.execute(task);
            } else {
                newState = GuidanceState.of(GuidanceMode.OFF, null, null);
                task = new VariantRunnable(this, newState, 22);
                executor.execute(task);
            }
        }

    }

    @Override
    public final GuidanceState state() {
        return this.state;
    }

    @Override
    public final GuidanceMode mode() {
        return this.mode;
    }

    @Override
    public final void addListener(GuidanceStateListener listener, Executor executor) {
        this.listeners.add(listener, executor);
    }

    @Override
    public final void removeListener(GuidanceStateListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * True for any mode other than OFF.
     */
    @Override
    public final boolean isActive() {
        return this.mode != GuidanceMode.OFF;
    }
}

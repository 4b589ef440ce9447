/*
 * Checks GuidanceStateHolder, which takes a published state and reports a mode from its guidance
 * and cruising parts. A guidance part gives GUIDING, a cruising part alone gives CRUISING, and
 * neither gives OFF. It keeps the resulting state and tells registered listeners about mode
 * changes. Each publish is followed by waiting on an empty task on the holder's single-thread
 * executor, so work queued there earlier has finished before the assertions run.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.di.NavigationStates;
import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceModeListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateValue;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.sn.CruisingState;
import com.google.android.libraries.navigation.internal.yc.RegularImmutableList;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;

public class GuidanceStateHolderTest {
    private final DelegatingExecutorService executor = new DelegatingExecutorService(Executors.newSingleThreadExecutor());
    private final GuidanceStateHolder holder = new GuidanceStateHolder(executor);
    private final List<String> changes = new ArrayList<>();
    /**
     * Records each change as previous>current. It runs on the executor thread, and the test reads
     * the list only after waiting on that executor.
     */
    private final GuidanceModeListener listener = (previous, current) -> changes.add(previous + ">" + current);

    @After
    public void stop() {
        // Each test instance makes its own executor, so its worker thread is stopped after every
        // test.
        executor.shutdownNow();
    }

    private void publish(com.google.android.libraries.navigation.internal.sn.RouteGuidanceState guidance, CruisingState cruising) throws Exception {
        // The mode passed here is always OFF, yet the holder reports GUIDING or CRUISING, so it
        // derives the mode from the parts.
        holder.publishState(GuidanceState.of(GuidanceMode.OFF, guidance, cruising));
        // The executor has one thread, so this empty task finishes only after anything queued
        // before it.
        executor.submit(() -> { }).get();
    }

    @Test
    public void publishesGuidingCruisingAndOffToListenersOnTheirExecutors() throws Exception {
        assertEquals(GuidanceMode.OFF, holder.mode());
        assertFalse(holder.isActive());
        holder.addListener(listener, Runnable::run);
        NavigationStates states = new NavigationStates();
        com.google.android.libraries.navigation.internal.sn.RouteGuidanceState guidance =
                new com.google.android.libraries.navigation.internal.sn.RouteGuidanceState(new Route(RegularImmutableList.EMPTY), states);

        publish(guidance, new CruisingState(states));
        assertEquals(GuidanceMode.GUIDING, holder.mode());
        assertTrue(holder.isActive());
        // While guiding, the stored value keeps the guidance and drops the cruising state given
        // with it.
        assertSame(guidance, ((GuidanceStateValue) holder.state()).b);
        assertNull(((GuidanceStateValue) holder.state()).c);
        publish(null, new CruisingState(states));
        assertEquals(GuidanceMode.CRUISING, holder.mode());
        publish(null, null);
        assertEquals(GuidanceMode.OFF, holder.mode());
        assertEquals(List.of("OFF>GUIDING", "GUIDING>CRUISING", "CRUISING>OFF"), changes);
    }

    @Test
    public void anUpdateThatChangesNothingIsIgnored() throws Exception {
        holder.addListener(listener, Runnable::run);
        NavigationStates states = new NavigationStates();
        publish(null, new CruisingState(states));
        GuidanceState first = holder.state();
        // A cruising state over the same NavigationStates counts as no change: the stored state
        // stays the same object and no listener is told. Over new NavigationStates the state is
        // replaced, but the mode stays CRUISING, so the listener still hears only one change.
        publish(null, new CruisingState(states));
        assertSame(first, holder.state());
        publish(null, new CruisingState(new NavigationStates()));
        assertNotSame(first, holder.state());
        assertEquals(List.of("OFF>CRUISING"), changes);
    }

    @Test
    public void aListenerRemovedBeforeAnUpdateHearsNothing() throws Exception {
        holder.addListener(listener, Runnable::run);
        // After removal, the update still changes the mode but reaches no listener.
        holder.removeListener(listener);
        publish(null, new CruisingState(new NavigationStates()));
        assertEquals(GuidanceMode.CRUISING, holder.mode());
        assertTrue(changes.isEmpty());
    }
}

/*
 * Drives GuidanceSessionController and GuidanceService with routes set directly on service.F.c. It
 * checks the mode changes a listener hears, which waypoint arrivals drop a waypoint and reroute,
 * and how refreshes replace or keep the route. A started session moves the shared state from OFF
 * to CRUISING, and to GUIDING once a waypoint is dropped. A refresh started through the session
 * replaces the route asynchronously, so the test polls for it. In the third test, A asks the
 * server three times, returns null and keeps the route.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.start.MainActivity;

import com.google.android.libraries.navigation.internal.acn.StepDetails;
import com.google.android.libraries.navigation.internal.adh.RouteOptions;
import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.bs.Waypoint;
import com.google.android.libraries.navigation.internal.di.NavigationStates;
import com.google.android.libraries.navigation.internal.rc.GuidanceModeListener;
import com.google.android.libraries.navigation.internal.re.RouteState;
import com.google.android.libraries.navigation.internal.sa.DirectionsServer;
import com.google.android.libraries.navigation.internal.sa.GuidanceService;
import com.google.android.libraries.navigation.internal.yc.ImmutableList;
import com.google.android.libraries.navigation.internal.ze.DelegatingExecutorService;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidanceSessionControllerTest {
    /**
     * Waypoints with ids 0 to 3; only SECOND carries step details, with bits 1 and c 5.
     */
    private static final Waypoint ORIGIN = waypoint(0, null);
    private static final Waypoint FIRST = waypoint(1, null);
    private static final Waypoint SECOND = waypoint(2, details(1, 5));
    private static final Waypoint THIRD = waypoint(3, null);

    /**
     * Each waypoint is named w plus its id and carries its id as the only entry of its first int
     * array.
     */
    private static Waypoint waypoint(int id, StepDetails details) {
        return new Waypoint(id, 0, 0, 0, "w" + id, null, null, null, null, null, null, null, null, null,
                new int[] {id}, new int[0], details);
    }

    private static StepDetails details(int bits, int c) {
        StepDetails details = new StepDetails();
        details.b = bits;
        details.c = c;
        return details;
    }

    private static RouteState route(Waypoint... waypoints) {
        return new RouteState(new Route(ImmutableList.copyOf(List.of(waypoints))));
    }

    /**
     * Polls every 10 ms for up to 500 tries, about five seconds. It returns without failing if the
     * condition never holds, leaving the assertions after it to catch a timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void theStartedSessionForwardsStatesDropsARepeatedWaypointAndRefreshes() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BlockingQueue<String> changes = new LinkedBlockingQueue<>();
        // Runnable::run delivers each change on whichever thread publishes it, and the blocking
        // queue lets the test wait up to five seconds for each change.
        activity.guidanceState.addListener((GuidanceModeListener) (previous, current) -> changes.add(previous + ">" + current), Runnable::run);
        GuidanceSessionController session = activity.guidance;

        // Starting the session moves the mode from OFF to CRUISING.
        session.a(new NavigationStates());
        assertEquals("OFF>CRUISING", changes.poll(5, TimeUnit.SECONDS));

        GuidanceService service = session.service;
        service.F.c = route(ORIGIN, FIRST, SECOND, THIRD);
        // Arriving at a waypoint with id 2 and details bits 1 removes that waypoint from the
        // route, reroutes once and switches to GUIDING.
        session.b(waypoint(2, details(1, 9)));
        assertEquals("CRUISING>GUIDING", changes.poll(5, TimeUnit.SECONDS));
        assertEquals(List.of(ORIGIN, FIRST, THIRD), service.F.c.d.F());
        assertEquals(1, service.m.reroutes);

        RouteState before = service.F.c;
        // c starts an asynchronous refresh, so the test waits until a new RouteState object
        // replaces the old one; the refreshed state holds an equal route.
        session.c(1000);
        await(() -> service.F.c != before);
        assertNotSame(before, service.F.c);
        assertEquals(1, service.n.refreshes);
        assertEquals(before.d, service.F.c.d);
    }

    /**
     * The service gets its own state holder on a single-thread executor, the given server, a
     * supplier of a supplier answering false, and a direct executor.
     */
    private static GuidanceService service(DirectionsServer server) {
        return new GuidanceService(new GuidanceStateHolder(new DelegatingExecutorService(Executors.newSingleThreadExecutor())), server,
                () -> () -> false, Runnable::run);
    }

    @Test
    public void onlyAWaypointThatTheRouteReachesAgainAfterItsStartIsDropped() {
        GuidanceService service = service(new DirectionsServer());
        GuidanceSessionController session = new GuidanceSessionController(new DelegatingExecutorService(Executors.newSingleThreadExecutor()), service);
        RouteState start = route(ORIGIN, FIRST, SECOND, THIRD);
        service.F.c = start;
        // An id not in the route, the first waypoint, and a waypoint with details bits 0 each
        // leave the route object unchanged and service.r null.
        session.b(waypoint(4, null));
        session.b(ORIGIN);
        session.b(waypoint(2, details(0, 5)));
        assertSame(start, service.F.c);
        assertNull(service.r);

        // In a two-waypoint route, arriving at its last waypoint, SECOND, also leaves service.r
        // null.
        service.F.c = route(ORIGIN, SECOND);
        session.b(SECOND);
        assertNull(service.r);

        service.F.c = start;
        // With details bits 3, the middle waypoint with id 2 is dropped from the full route.
        session.b(waypoint(2, details(3, 9)));
        assertEquals(List.of(ORIGIN, FIRST, THIRD), service.F.c.d.F());
    }

    @Test
    public void aRefreshThatTheServerKeepsFailingIsTriedThreeTimesAndKeepsTheRoute() throws Exception {
        int[] calls = {0};
        // Counts each route request while returning the plain server's answer.
        GuidanceService service = service(new DirectionsServer() {
            @Override
            public Route route(Waypoint origin, List<?> waypoints, RouteOptions options, boolean traffic) throws IOException {
                calls[0]++;
                return super.route(origin, waypoints, options, traffic);
            }
        });
        RouteState start = route(ORIGIN);
        service.F.c = start;
        // A returns null after exactly three requests and leaves the route object in place.
        assertNull(service.A(1000, null));
        assertEquals(3, calls[0]);
        assertSame(start, service.F.c);
    }

    @Test
    public void theRefreshTaskRunsOnlyOnAGuidanceThread() {
        GuidanceSessionController session = new GuidanceSessionController(
                new DelegatingExecutorService(Executors.newSingleThreadExecutor()), service(new DirectionsServer()));
        // Calling the task from the test thread throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new GuidanceRefreshTask(session, 10).call());
    }
}

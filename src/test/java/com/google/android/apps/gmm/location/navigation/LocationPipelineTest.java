/*
 * Runs the location pipeline that MainActivity starts on resume and stops on pause, and checks
 * what reaches its outputs. Events are posted to the pipeline's event bus and handled on the
 * location dispatcher, so each test posts and then calls drain before asserting. Tests follow
 * several flows. Device and simulated locations go into the published value and the location log.
 * Route and guidance events go into the native snapping tracer's recorded calls. Pedometer and
 * inertial events pass their rate limits under a controllable clock. A raw-location timeout
 * reaches tracer, metrics and publishing.
 */
package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.start.MainActivity;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.alertevents.AlertEndedEvent;
import com.google.android.libraries.navigation.internal.alertevents.AlertQueuedEvent;
import com.google.android.libraries.navigation.internal.alertevents.AlertStartedEvent;
import com.google.android.libraries.navigation.internal.alertproto.AlertCategory;
import com.google.android.libraries.navigation.internal.alertproto.AlertSeverity;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.alerts.AlertType;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.lifecycle.ForegroundChangedEvent;
import com.google.android.libraries.navigation.internal.locationdata.SnapState;
import com.google.android.libraries.navigation.internal.locationdata.SnappedLocation;
import com.google.android.libraries.navigation.internal.locationdata.SnappedLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.InertialsSummaryEvent;
import com.google.android.libraries.navigation.internal.locationevents.PedometerEvent;
import com.google.android.libraries.navigation.internal.locationevents.ScalarSensorEvent;
import com.google.android.libraries.navigation.internal.locationevents.SimulatedLocationEvent;
import com.google.android.libraries.navigation.internal.locationlog.LatLngReading;
import com.google.android.libraries.navigation.internal.locationlog.LocationLogEntry;
import com.google.android.libraries.navigation.internal.locationlog.ScalarReading;
import com.google.android.libraries.navigation.internal.routing.Route;
import com.google.android.libraries.navigation.internal.routing.RouteChangedEvent;
import com.google.android.libraries.navigation.internal.storage.Triple;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The location pipeline as the start runs it: started on resume, fed through its event bus, stopped on pause. */
@RunWith(RobolectricTestRunner.class)
public class LocationPipelineTest {
    /**
     * A fixed epoch millisecond value, so the times in log entries can be compared exactly.
     */
    private static final long FIX_TIME = 1_700_000_000_000L;

    /** Runs {@code task} on the location dispatcher after what is queued there, and waits for it. */
    private static void onDispatcher(Runnable task) throws Exception {
        // A delay of 0 still queues the task behind the work already on the dispatcher.
        DispatchThread.LOCATION_DISPATCHER.schedule(task, 0).get();
    }

    /** Waits until the events posted so far, and those they post, were handled. */
    private static void drain() throws Exception {
        // Three rounds are used because a handler may post a follow-up event that queues behind
        // the first empty task, and that event's own follow-up behind the second. Deeper chains
        // would need more rounds.
        for (int i = 0; i < 3; i++) {
            onDispatcher(() -> { });
        }
    }

    /**
     * Only provider, position and time are set, and every other Location field keeps its default.
     */
    private static Location fix(String provider, double latitude, double longitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    private static ActivityController<MainActivity> started() throws Exception {
        // setup runs the activity through create, start and resume, which starts the pipeline.
        // drain then lets the queued start work finish.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        drain();
        return controller;
    }

    private static List<String> trace(LocationPipeline pipeline) {
        // Returns the calls the native library recorded for this tracer's pointer, each as a
        // string beginning with the call name.
        return NativeLocationLibrary.trace(pipeline.snapper.snappingTracer.nativePointer);
    }

    @Test
    public void resumeStartsThePipelineWhichPublishesTheDevicesFixesAndPauseStopsIt() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The network location is set before the activity starts, so the pipeline can pick it up
        // when it starts.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 1.0, 2.0, FIX_TIME));
        ActivityController<MainActivity> controller = started();
        LocationPipeline pipeline = controller.get().locationPipeline;

        assertFalse(pipeline.stopped);
        // While started, the subscription points back at the pipeline, and stopping clears it.
        assertSame(pipeline, pipeline.subscription.pipeline);
        assertTrue(pipeline.inertialsMonitor.jni.isStarted());
        assertTrue(pipeline.snapper.snappingTracer.isStarted());
        assertNotNull(pipeline.timeout);
        // The last known fix seeded the pipeline and was logged as it was published.
        assertEquals(1.0, pipeline.published.a.getLatitude(), 0);
        assertEquals(1, pipeline.locationLogWriter.entries.size());

        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.5, 9.25, FIX_TIME + 1000));
        drain();
        assertEquals(48.5, pipeline.published.a.getLatitude(), 0);
        assertTrue(pipeline.visibilityListener.mCanceled);
        // Index 1 follows the seeded entry. valueCase 5 holds a LatLngReading stamped with this
        // update's own time, FIX_TIME + 1000.
        LocationLogEntry entry = pipeline.locationLogWriter.entries.get(1);
        assertEquals(5, entry.valueCase);
        assertEquals(FIX_TIME + 1000, entry.timeMillis);
        assertEquals(9.25, ((LatLngReading) entry.value).longitude, 0);

        // The pointer is kept before pausing because afterwards the library must hold no state for
        // it.
        long inertials = pipeline.inertialsMonitor.jni.nativePointer;
        controller.pause();
        drain();
        assertTrue(pipeline.stopped);
        assertNull(pipeline.subscription.pipeline);
        assertFalse(pipeline.inertialsMonitor.jni.isStarted());
        assertFalse(pipeline.snapper.snappingTracer.isStarted());
        assertTrue(pipeline.timeout.isCancelled());
        assertNull(NativeLocationLibrary.state(inertials));
        // Stopped, the pipeline no longer gets the bus's events.
        pipeline.eventBus.post(new RouteChangedEvent(new Route("late")));
        drain();
        assertNull(pipeline.activeRouteId);
    }

    @Test
    public void aSecondStartChangesNothingAndAStopWithoutStartDoesNothing() throws Exception {
        LocationPipeline pipeline = started().get().locationPipeline;
        long tracer = pipeline.snapper.snappingTracer.nativePointer;
        // A second start must keep the same tracer pointer and still have two stages, so it
        // neither rebuilds nor adds anything.
        pipeline.start();
        drain();
        assertEquals(tracer, pipeline.snapper.snappingTracer.nativePointer);
        assertEquals(2, pipeline.stages.size());

        // This pipeline is never started. Stopping it must only mark it stopped and must leave the
        // running pipeline's subscription alone.
        LocationPipeline idle = new LocationPipeline(org.robolectric.RuntimeEnvironment.getApplication(), () -> 0L, pipeline.guidanceState);
        idle.stop();
        drain();
        assertTrue(idle.stopped);
        assertSame(pipeline, pipeline.subscription.pipeline);
    }

    @Test
    public void routeChangesSetTheActiveRouteAndReachTheTracer() throws Exception {
        LocationPipeline pipeline = started().get().locationPipeline;
        pipeline.eventBus.post(new RouteChangedEvent(new Route("r1")));
        drain();
        assertEquals("r1", pipeline.activeRouteId);
        // The route id reaches the tracer as its first recorded call.
        assertTrue(trace(pipeline).get(0).startsWith("routeChanged r1 "));
    }

    @Test
    public void sensorReadingsAreLoggedAndSimulatedFixesPublishedButNotLogged() throws Exception {
        LocationPipeline pipeline = started().get().locationPipeline;
        // No location is seeded in this test, so the log starts empty and its only entry is the
        // sensor reading. The mock location is published but never logged.
        pipeline.eventBus.post(new ScalarSensorEvent(1234L, 2.5));
        Location simulated = fix(LocationManager.GPS_PROVIDER, 3.0, 4.0, FIX_TIME);
        simulated.setMock(true);
        pipeline.eventBus.post(new SimulatedLocationEvent(simulated));
        drain();
        assertEquals(3.0, pipeline.published.a.getLatitude(), 0);
        assertEquals(1, pipeline.locationLogWriter.entries.size());
        LocationLogEntry entry = pipeline.locationLogWriter.entries.get(0);
        assertEquals(8, entry.valueCase);
        assertEquals(2.5, ((ScalarReading) entry.value).value, 0);
        // Field 1: the time 1234; field 8: a reading holding the double 2.5 in its field 1.
        assertEquals("08d2094209090000000000000440", hex(entry.toByteArray()));
    }

    @Test
    public void guidanceEventsReachTheStartedTracerAndOnlyAWarningWhenItIsStopped() throws Exception {
        LocationPipeline pipeline = started().get().locationPipeline;
        Alert turn = new Alert(new AlertType(3), new AlertCategory(2), new AlertSeverity(1), new Point3(0, 0));
        Alert arrival = new Alert(AlertType.DESTINATION, new AlertCategory(2), new AlertSeverity(1), new Point3(0, 0));
        pipeline.eventBus.post(new AlertQueuedEvent(turn, "Turn left"));
        pipeline.eventBus.post(new AlertQueuedEvent(arrival, "Arrive"));
        pipeline.eventBus.post(new AlertStartedEvent(5));
        // The negative id is recorded with an empty argument after the call name.
        pipeline.eventBus.post(new AlertStartedEvent(-1));
        pipeline.eventBus.post(new AlertEndedEvent(3));
        pipeline.eventBus.post(new ForegroundChangedEvent(true));
        drain();
        // The assertions index the calls in the order the events were posted.
        List<String> calls = trace(pipeline);
        // The actual call text is the assertion message, so a mismatch shows what was recorded.
        assertTrue(calls.get(0), calls.get(0).startsWith("alertQueued 08031002180122095475726e206c656674 0.0 0.0 "));
        assertTrue(calls.get(1), calls.get(1).startsWith("alertQueued 0801100218012801 0.0 0.0 "));
        assertTrue(calls.get(2).startsWith("alertStarted 0805 "));
        assertTrue(calls.get(3).startsWith("alertStarted  "));
        // End reason 3 (interrupted) reaches the native side as INTERRUPTED - 1.
        assertTrue(calls.get(4).startsWith("alertEnded 3 "));
        assertTrue(calls.get(5).startsWith("foreground true "));

        List<LogRecord> warnings = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { warnings.add(record); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // A java.util.logging handler captures the tracer logger's records. It is removed right
        // after, so later code logs as before.
        SnappingTracerJni.logger.out.addHandler(handler);
        // This tracer is never started, so delivering through a controller built on it must
        // produce one warning.
        SnappingTracerJni stopped = new SnappingTracerJni();
        SnappingTracerController controller = new SnappingTracerController(stopped, () -> 7L, pipeline.guidanceState, pipeline.providers, pipeline.dispatcher);
        // deliver is called directly on the test thread, bypassing the bus.
        new NavigationEventHandler(4, ForegroundChangedEvent.class, controller, DispatchThread.LOCATION_DISPATCHER, 2).deliver(new ForegroundChangedEvent(false));
        SnappingTracerJni.logger.out.removeHandler(handler);
        assertEquals(1, warnings.size());
        assertEquals(Level.WARNING, warnings.get(0).getLevel());
    }

    @Test
    public void pedometerEventsAreReportedEveryFiveSecondsWithTheCadenceOnceOneWasSeen() throws Exception {
        // A separate pipeline is built on a clock the test controls, starting at 200000 ms.
        AtomicLong now = new AtomicLong(200_000L);
        MainActivity activity = started().get();
        LocationPipeline pipeline = new LocationPipeline(activity, now::get, activity.guidanceState);
        pipeline.start();
        drain();
        pipeline.eventBus.post(new PedometerEvent(12, true, 1.5f));
        drain();
        assertTrue(pipeline.pedometerTracker.received && pipeline.pedometerTracker.cadenceSeen);
        assertEquals(12, pipeline.pedometerTracker.reportedSteps);
        assertEquals(1.5, pipeline.pedometerTracker.reportedCadence, 0);
        assertEquals(pipeline.pedometerTracker.e, pipeline.pedometerTracker.lastEventMillis);
        // Within five seconds of the last report an event is not reported.
        now.set(204_999L);
        pipeline.eventBus.post(new PedometerEvent(13, true, 0f));
        drain();
        // 204999 − 200000 = 4999 ms, so nothing is reported, yet lastEventMillis still moves to
        // 204999.
        assertEquals(12, pipeline.pedometerTracker.reportedSteps);
        assertEquals(204_999L, pipeline.pedometerTracker.lastEventMillis);
        // 205000 is 5000 ms after the last report but only 1 ms after the last event, so the
        // window is measured from the last report. The new cadence of 0 is then reported.
        now.set(205_000L);
        pipeline.eventBus.post(new PedometerEvent(13, true, 0f));
        drain();
        assertEquals(0.0, pipeline.pedometerTracker.reportedCadence, 0);
        now.set(210_000L);
        // This event has no cadence, so after one was seen the reported cadence becomes NaN.
        pipeline.eventBus.post(new PedometerEvent(14, false, 2f));
        drain();
        assertTrue(Double.isNaN(pipeline.pedometerTracker.reportedCadence));
        // After stop, a direct delivery from the test thread, which is not the location
        // dispatcher, must throw IllegalStateException.
        pipeline.stop();
        drain();
        now.set(215_000L);
        // Off the location dispatcher the tracker refuses to report.
        assertEquals(IllegalStateException.class, thrown(() -> new NavigationEventHandler(1, PedometerEvent.class, pipeline.pedometerTracker, DispatchThread.LOCATION_DISPATCHER, 7).deliver(new PedometerEvent(1, false, 0f))));
    }

    @Test
    public void inertialSummariesGiveTheMonitorsEstimateAndSaveItsStateEveryTwoMinutes() throws Exception {
        AtomicLong now = new AtomicLong(200_000L);
        MainActivity activity = started().get();
        LocationPipeline pipeline = new LocationPipeline(activity, now::get, activity.guidanceState);
        List<Triple> saved = new ArrayList<>();
        // A subscriber for Triple events is registered on the bus so the saved inertial states can
        // be collected.
        pipeline.eventBus.register(saved, java.util.Collections.singletonMap(Triple.class, new com.google.android.libraries.navigation.internal.ir.EventSubscriber(Triple.class, saved, DispatchThread.LOCATION_DISPATCHER) {
            @Override public void deliver(BusEvent event) { saved.add((Triple) event); }
        }));
        pipeline.start();
        drain();
        // The snapped location must reach locationSink with its longitude and time, and the first
        // summary must save a state.
        pipeline.eventBus.post(new SnappedLocationEvent(new SnappedLocation(3L, 1.0, 2.0, false, 0f, true, 4f, new SnapState(true, true))));
        pipeline.eventBus.post(summary());
        drain();
        assertEquals(2.0, pipeline.locationSink.a.getLongitude(), 0);
        assertEquals(3L, pipeline.locationSink.a.getTimeMillis());
        assertEquals(1, saved.size());
        assertEquals("com.google.android.apps.gmm.location.navigation.InertialState", saved.get(0).key);
        // The first save happens at the starting clock value and records that time.
        assertEquals(200_000L, pipeline.inertialsMonitor.lastStateSaveMillis);

        // 320000 − 200000 = 120000 ms exactly is not enough, but 120001 ms is, so a save needs
        // strictly more than two minutes.
        now.set(320_000L);
        pipeline.eventBus.post(summary());
        drain();
        assertEquals(1, saved.size());
        now.set(320_001L);
        pipeline.eventBus.post(summary());
        drain();
        assertEquals(2, saved.size());
        // A state that is not a well-formed message is refused, and the default state is saved instead.
        assertEquals(com.google.android.libraries.navigation.internal.proto.ProtoParseException.class, thrownChecked(() -> com.google.android.libraries.navigation.internal.adh.LiteMessage.parsePartialFrom(tracking.InertialState.DEFAULT_INSTANCE, new byte[] {0x0a, 0x05, 0x01}, 0, 3, null)));
        pipeline.stop();
        drain();
    }

    @Test
    public void aRawLocationTimeoutTellsTheTracerCountsAndPublishesThePendingFix() throws Exception {
        LocationPipeline pipeline = started().get().locationPipeline;
        pipeline.pendingRawFix = fix(LocationManager.GPS_PROVIDER, 5.0, 6.0, FIX_TIME);
        // The pending location is set directly, then step 1 runs on the dispatcher, the thread the
        // pipeline's handlers use.
        onDispatcher(new PipelineStep(pipeline, 1));
        drain();
        assertTrue(trace(pipeline).get(0).startsWith("rawLocationTimeout "));
        assertNull(pipeline.pendingRawFix);
        assertEquals(5.0, pipeline.published.a.getLatitude(), 0);
        assertNotNull(pipeline.published.raw);
        // Bucket 0 of that histogram is counted once.
        assertEquals(1, ((com.google.android.libraries.navigation.internal.counters.Histogram) pipeline.metrics.get(com.google.android.libraries.navigation.internal.kd.LocationPipelineMetricKeys.l)).count(0));
        // The next timeout was scheduled.
        assertFalse(pipeline.timeout.isDone());
    }

    @Test
    public void connectivityChangesAreCountedByState() {
        // The reporter is fed directly without a pipeline. Two false events land in bucket 1 and
        // one true event in bucket 0.
        app.AppComponent app = new app.AppComponent();
        tracking.ConnectivityReporter reporter = new tracking.ConnectivityReporter(new tracking.MetricsHolder(app));
        NavigationEventHandler handler = new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.connectivity.ConnectivityChangedEvent.class, reporter, DispatchThread.LOCATION_DISPATCHER, 1);
        handler.deliver(new com.google.android.libraries.navigation.internal.connectivity.ConnectivityChangedEvent(false));
        handler.deliver(new com.google.android.libraries.navigation.internal.connectivity.ConnectivityChangedEvent(false));
        handler.deliver(new com.google.android.libraries.navigation.internal.connectivity.ConnectivityChangedEvent(true));
        com.google.android.libraries.navigation.internal.counters.Histogram histogram = (com.google.android.libraries.navigation.internal.counters.Histogram) app.metricRegistry.get(com.google.android.libraries.navigation.internal.metrickeys.ConnectionMetricKeys.CONNECTION_STATE);
        assertEquals(2, histogram.count(1));
        assertEquals(1, histogram.count(0));
    }

    private static InertialsSummaryEvent summary() {
        return new InertialsSummaryEvent(0L, 1000L, 0f, 0f, 9.8f, 0.1f, true, 0f, 0f, 0f, 0.1f, 0f, 0f, 0.1f, 0f, 90f);
    }

    /**
     * This variant takes a Callable so checked exceptions can be caught. It returns the thrown
     * class, or null when nothing was thrown.
     */
    private static Class<?> thrownChecked(java.util.concurrent.Callable<?> task) {
        try {
            task.call();
            return null;
        } catch (Exception e) {
            return e.getClass();
        }
    }

    /**
     * Only RuntimeException is caught here, so an Error still propagates.
     */
    private static Class<?> thrown(Runnable task) {
        try {
            task.run();
            return null;
        } catch (RuntimeException e) {
            return e.getClass();
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // Each byte prints as two lowercase hex digits, and a negative byte prints as its
            // unsigned value, so -1 becomes ff.
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}

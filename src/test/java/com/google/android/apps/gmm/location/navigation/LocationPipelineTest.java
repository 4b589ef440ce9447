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
import com.google.android.libraries.navigation.internal.io.ap;
import com.google.android.libraries.navigation.internal.it.a_2;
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
    private static final long FIX_TIME = 1_700_000_000_000L;

    /** Runs {@code task} on the location dispatcher after what is queued there, and waits for it. */
    private static void onDispatcher(Runnable task) throws Exception {
        ap.LOCATION_DISPATCHER.schedule(task, 0).get();
    }

    /** Waits until the events posted so far, and those they post, were handled. */
    private static void drain() throws Exception {
        for (int i = 0; i < 3; i++) {
            onDispatcher(() -> { });
        }
    }

    private static Location fix(String provider, double latitude, double longitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    private static ActivityController<MainActivity> started() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        drain();
        return controller;
    }

    private static List<String> trace(c_2 pipeline) {
        return NativeLocationLibrary.trace(pipeline.w.snappingTracer.nativePointer);
    }

    @Test
    public void resumeStartsThePipelineWhichPublishesTheDevicesFixesAndPauseStopsIt() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 1.0, 2.0, FIX_TIME));
        ActivityController<MainActivity> controller = started();
        c_2 pipeline = controller.get().locationPipeline;

        assertFalse(pipeline.M);
        assertSame(pipeline, pipeline.Z.b);
        assertTrue(pipeline.F.jni.isStarted());
        assertTrue(pipeline.w.snappingTracer.isStarted());
        assertNotNull(pipeline.Q);
        // The last known fix seeded the pipeline and was logged as it was published.
        assertEquals(1.0, pipeline.published.a.getLatitude(), 0);
        assertEquals(1, pipeline.locationLogWriter.entries.size());

        shadowOf(manager).simulateLocation(fix(LocationManager.GPS_PROVIDER, 48.5, 9.25, FIX_TIME + 1000));
        drain();
        assertEquals(48.5, pipeline.published.a.getLatitude(), 0);
        assertTrue(pipeline.visibilityListener.mCanceled);
        LocationLogEntry entry = pipeline.locationLogWriter.entries.get(1);
        assertEquals(5, entry.valueCase);
        assertEquals(FIX_TIME + 1000, entry.timeMillis);
        assertEquals(9.25, ((LatLngReading) entry.value).longitude, 0);

        long inertials = pipeline.F.jni.nativePointer;
        controller.pause();
        drain();
        assertTrue(pipeline.M);
        assertNull(pipeline.Z.b);
        assertFalse(pipeline.F.jni.isStarted());
        assertFalse(pipeline.w.snappingTracer.isStarted());
        assertTrue(pipeline.Q.isCancelled());
        assertNull(NativeLocationLibrary.state(inertials));
        // Stopped, the pipeline no longer gets the bus's events.
        pipeline.s.a(new RouteChangedEvent(new Route("late")));
        drain();
        assertNull(pipeline.activeRouteId);
    }

    @Test
    public void aSecondStartChangesNothingAndAStopWithoutStartDoesNothing() throws Exception {
        c_2 pipeline = started().get().locationPipeline;
        long tracer = pipeline.w.snappingTracer.nativePointer;
        pipeline.start();
        drain();
        assertEquals(tracer, pipeline.w.snappingTracer.nativePointer);
        assertEquals(2, pipeline.X.size());

        c_2 idle = new c_2(org.robolectric.RuntimeEnvironment.getApplication(), () -> 0L);
        idle.stop();
        drain();
        assertTrue(idle.M);
        assertSame(pipeline, pipeline.Z.b);
    }

    @Test
    public void routeChangesSetTheActiveRouteAndReachTheTracer() throws Exception {
        c_2 pipeline = started().get().locationPipeline;
        pipeline.s.a(new RouteChangedEvent(new Route("r1")));
        drain();
        assertEquals("r1", pipeline.activeRouteId);
        assertTrue(trace(pipeline).get(0).startsWith("routeChanged r1 "));
    }

    @Test
    public void sensorReadingsAreLoggedAndSimulatedFixesPublishedButNotLogged() throws Exception {
        c_2 pipeline = started().get().locationPipeline;
        pipeline.s.a(new ScalarSensorEvent(1234L, 2.5));
        Location simulated = fix(LocationManager.GPS_PROVIDER, 3.0, 4.0, FIX_TIME);
        simulated.setMock(true);
        pipeline.s.a(new SimulatedLocationEvent(simulated));
        drain();
        assertEquals(3.0, pipeline.published.a.getLatitude(), 0);
        assertEquals(1, pipeline.locationLogWriter.entries.size());
        LocationLogEntry entry = pipeline.locationLogWriter.entries.get(0);
        assertEquals(8, entry.valueCase);
        assertEquals(2.5, ((ScalarReading) entry.value).value, 0);
        // Field 1: the time 1234; field 8: a reading holding the double 2.5 in its field 1.
        assertEquals("08d2094209090000000000000440", hex(entry.toByteArray()));
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}

/*
 * Each test starts a fresh MainActivity and gives its map surface a 1080 x 1920 size. Input is
 * posted on the location pipeline's bus or sent through the layer's delegate. idle() then runs the
 * main looper's queued work and one map frame before anything is checked. Assertions read the map
 * camera, the marker renderer's drawn state, and the auto-pan, zoom and location-state fields of
 * the layer.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.start.MainActivity;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.df.LocationStateEvent;
import com.google.android.libraries.navigation.internal.di.MapShownEvent;
import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.locationdata.LocationProvider;
import com.google.android.libraries.navigation.internal.locationmodel.NavLocation;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.rw.MarkerUpdateEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The my-location layer that the start creates for its map, driven through the pipeline's event bus and the map's frames. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationTest {
    /**
     * The controller is kept so tests can pause and resume the activity between steps.
     */
    private ActivityController<MainActivity> started;
    private MainActivity activity;
    private MyLocationController layer;

    @Before
    public void start() {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        activity = started.get();
        layer = activity.myLocation;
        // The GL arguments are null because the frame callbacks are only driven here. The surface
        // width of 1080 is what the initial-zoom calculation fits to.
        activity.mapFrames.onSurfaceCreated(null, null);
        activity.mapFrames.onSurfaceChanged(null, 1080, 1920);
    }

    /** Runs what the main looper has queued, then one map frame. */
    private void idle() {
        // Queued main-looper work runs first, so whatever an event scheduled is applied before the
        // frame draws.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mapFrames.onDrawFrame(null);
    }

    private void post(BusEvent event) {
        activity.locationPipeline.eventBus.post(event);
        idle();
    }

    private void fix(double lat, double lng) {
        post(new NavLocation(LocationProvider.GPS, 1L, lat, lng));
    }

    private void startTracking() {
        // The mode change goes through the delegate and then takes effect during idle(), which the
        // zoom tests rely on.
        layer.delegate.startTracking();
        idle();
    }

    private CameraState camera() {
        return activity.mapModel.camera().getState();
    }

    @Test
    public void aLocationOnTheBusMovesTheTrackingCameraAndTheMarker() {
        startTracking();
        // Once tracking is on, a single fix moves the camera centre to the fix and draws the
        // marker there.
        fix(48.8566, 2.3522);
        Point3 paris = Point3.fromLatLng(48.8566, 2.3522);
        assertEquals(paris, camera().center);
        assertTrue(layer.state.renderer.drawn);
        assertEquals(paris, layer.state.renderer.drawnPosition);
    }

    @Test
    public void autoPanModeIsSetRememberedAndReadBack() {
        startTracking();
        assertEquals(com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING, layer.delegate.getAutoPanMode());
        fix(0.0, 0.0);
        // Moving from (0, 0) to (0.01, 0) goes due north, so the heading is 0.
        fix(0.01, 0.0);
        assertEquals(0f, layer.delegate.getHeading(), 0.01f);
        fix(0.01, 0.01);
        // Moving on to (0.01, 0.01) goes due east, so the heading is 90. The heading is taken from
        // the last two fixes.
        assertEquals(90f, layer.delegate.getHeading(), 0.01f);
        Point3 out = new Point3();
        assertTrue(layer.delegate.getLocation(out));
        assertEquals(Point3.fromLatLng(0.01, 0.01), out);
        post(new LocationStateEvent(2));
        assertEquals(2, layer.delegate.getLocationState());

        // With true, the delegate then reports OFF while the auto-pan controller still holds
        // TRACKING.
        layer.delegate.disableAutoPan(true);
        idle();
        assertEquals(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF, layer.delegate.getAutoPanMode());
        assertEquals(com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING, layer.autoPanController.autoPanMode);

        layer.delegate.stop();
        // stop() clears both flags right away, before any looper work runs.
        assertFalse(layer.started);
        assertFalse(layer.initialZoomRequested);
        idle();
        assertEquals(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF, layer.delegate.getAutoPanMode());
    }

    @Test
    public void theFirstModeChangeAfterStartZoomsOntoTheFixOnce() {
        // The fix arrives before tracking starts, so the first mode change has a position to zoom
        // onto.
        fix(70.0, 10.0);
        startTracking();
        // 4000 m at 70 degrees north are about 313,000 world units; across the 1080 pixels of the
        // map's surface, which the camera follows, that is zoom 13.82, floored.
        assertEquals(13f, camera().zoom, 0f);
        assertEquals(Point3.fromLatLng(70.0, 10.0), camera().center);

        // A second disable and start leaves the zoom at 13, because the initial zoom happens only
        // once per start.
        layer.delegate.disableAutoPan(false);
        startTracking();
        assertEquals(13f, camera().zoom, 0f);

        // Paused and resumed, the stop's OFF applied in between: the next start zooms again.
        started.pause();
        idle();
        started.resume();
        // At 60 degrees north the same 4000 m covers fewer world units than at 70, about 313,000 x
        // cos 60 / cos 70, roughly 214,000. That gives zoom about 14.37, floored to 14.
        fix(60.0, 10.0);
        startTracking();
        assertEquals(14f, camera().zoom, 0f);

        // The zoom comes from the settings when they say so.
        started.pause();
        idle();
        // The settings are changed while the activity is paused, so the next start reads zoom mode
        // 1 and its fixed zoom of 17.
        layer.zoomSettings.zoomMode = 1;
        layer.zoomSettings.zoom = 17f;
        started.resume();
        startTracking();
        assertEquals(17f, camera().zoom, 0f);
    }

    @Test
    public void theCameraSnapsBackOnceWhenPannedBackNearTheFix() {
        fix(10.0, 10.0);
        startTracking();
        Point3 here = Point3.fromLatLng(10.0, 10.0);
        layer.delegate.disableAutoPan(true);
        idle();

        // The user pans a little: the camera snaps back onto the fix, the layer tracks again, and
        // the remembered mode is forgotten.
        CameraState near = new CameraState(new Point3(here.x + 500, here.y, 0), camera().zoom, 0f, 30f, CameraState.DEFAULT_ANCHOR);
        activity.mapModel.moveCamera(near, true);
        assertEquals(here, camera().center);
        assertEquals(30f, camera().heading, 0f);
        assertNull(layer.autoPanController.autoPanMode);
        assertEquals(com.google.android.libraries.navigation.internal.pu.AutoPanMode.TRACKING, layer.delegate.getAutoPanMode());
        // Once tracking again, the next fix moves the camera.
        fix(10.5, 10.0);
        assertEquals(Point3.fromLatLng(10.5, 10.0), camera().center);

        // Far away, the remembered mode is dropped without moving the camera.
        startTracking();
        layer.delegate.disableAutoPan(true);
        idle();
        // 50,000,000 units east is far enough that no snap happens.
        CameraState far = new CameraState(new Point3(here.x + 50_000_000, here.y, 0), camera().zoom, 0f, 0f, CameraState.DEFAULT_ANCHOR);
        activity.mapModel.moveCamera(far, true);
        assertEquals(far.center, camera().center);
        assertNull(layer.autoPanController.autoPanMode);
        assertEquals(com.google.android.libraries.navigation.internal.pu.AutoPanMode.OFF, layer.delegate.getAutoPanMode());
    }

    @Test
    public void locationStatesReachTheRendererWithTheUnsetOneSuppressedOnce() {
        post(new LocationStateEvent(1));
        assertEquals(1, layer.state.displayedState);
        assertEquals(1, layer.state.renderer.state);

        // The flag hides exactly one unset (-1) state from the renderer and clears itself.
        layer.state.suppressNextUnset = true;
        post(new LocationStateEvent(-1));
        assertEquals(1, layer.state.renderer.state);
        assertFalse(layer.state.suppressNextUnset);
        // The delegate still reports the hidden -1; only the renderer skipped it.
        assertEquals(-1, layer.delegate.getLocationState());
        post(new LocationStateEvent(-1));
        assertEquals(-1, layer.state.renderer.state);

        // Navigating with the option set, every state shows as 3.
        layer.zoomSettings.forceNavigatingState = true;
        // A navigation update arrives while forceNavigatingState is set, so the state 0 posted
        // next is shown as 3.
        post(new com.google.android.libraries.navigation.internal.do_.NavigationUpdateEvent(1));
        post(new LocationStateEvent(0));
        assertEquals(3, layer.state.renderer.state);
    }

    @Test
    public void aMarkerUpdateWaitsWhileTheMapIsHiddenAndIsMadeWhenItShows() {
        startTracking();
        // While the map is hidden, a fix only marks the marker update as pending and nothing is
        // drawn.
        post(new MapShownEvent(false));
        fix(1.0, 1.0);
        assertTrue(layer.state.renderer.updatePending);
        assertFalse(layer.state.renderer.drawn);

        post(new MapShownEvent(true));
        // The show event makes the pending update, and one more idle() lets it draw at the last
        // fix.
        idle();
        assertFalse(layer.state.renderer.updatePending);
        assertEquals(Point3.fromLatLng(1.0, 1.0), layer.state.renderer.drawnPosition);

        post(new MapShownEvent(false));
        // An explicit marker-update event is also held back while the map is hidden.
        post(new MarkerUpdateEvent());
        assertTrue(layer.state.renderer.updatePending);
    }
}

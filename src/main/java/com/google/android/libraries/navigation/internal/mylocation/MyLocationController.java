package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.dz.AutoPanModeListener;
import com.google.android.libraries.navigation.internal.io.FutureSubscription;
import com.google.android.libraries.navigation.internal.ir.EventBus;
import com.google.android.libraries.navigation.internal.no.MapModel;
import com.google.android.libraries.navigation.internal.oj.Camera;
import com.google.android.libraries.navigation.internal.ol.CameraState;
import com.google.android.libraries.navigation.internal.ol.CameraStateBuilder;
import com.google.android.libraries.navigation.internal.ol.CameraFollowMode;
import com.google.android.libraries.navigation.internal.ow.FrameScheduler;
import com.google.android.libraries.navigation.internal.pu.AutoPanMode;
import com.google.android.libraries.navigation.internal.ye.NamedLogger;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The my-location layer of a map: the auto-pan mode and the camera that follows it, the initial
 * zoom onto the fix, the snap back, the marker and its frames, and the layer's events on the bus.
 */
public final class MyLocationController {
    static final NamedLogger logger = NamedLogger.forName("MyLocationController");

    final Object lock = new Object();
    final AutoPanController autoPanController;
    AutoPanMode autoPanMode = AutoPanMode.OFF;
    boolean started;
    boolean initialZoomRequested;
    final Executor executor;
    final MapModel map;
    FutureSubscription subscription;
    public final Triple locationProvider = new Triple();
    public final MyLocationOptions zoomSettings = new MyLocationOptions();
    final MyLocationOptions zoomProvider = zoomSettings;
    /** An override camera; the layer has none. */
    final Optional<com.google.android.libraries.navigation.internal.qo.OverrideCamera> viewportState = Optional.empty();
    public final MyLocationControllerDelegate delegate;
    public final MyLocationState state;
    public final MyLocationTarget target;
    public final MarkerUpdateRunnable markerUpdate;
    private final List<AutoPanModeListener> modeListeners = new CopyOnWriteArrayList<>();

    /** The layer of the map, its events taken from the bus, its tasks run on executor and its marker's frames on the scheduler. */
    public MyLocationController(MapModel map, EventBus bus, FrameScheduler scheduler, Executor executor) {
        this.map = map;
        this.executor = executor;
        autoPanController = new AutoPanController(executor, map.viewport, map.camera(), new ControllerHolder(this));
        autoPanController.enabled = true;
        map.viewport.addListener(autoPanController.listener);
        delegate = new MyLocationControllerDelegateImpl(this);
        modeListeners.add(new ModeChangeListener(this));
        MyLocationRenderer renderer = new MyLocationRenderer();
        MyLocationMarkerView marker = new MyLocationMarkerView(locationProvider);
        markerUpdate = new MarkerUpdateRunnable(renderer, marker, scheduler);
        markerUpdate.camera = map.camera();
        marker.runnable = markerUpdate;
        renderer.markerView = marker;
        state = new MyLocationState(renderer, zoomSettings, locationProvider);
        target = new MyLocationTarget(state);
        target.register(bus, locationProvider);
        locationProvider.onFix = this::onFix;
        // The marker is placed again for each camera position.
        map.viewport.addListener(event -> target.refreshMarker());
    }

    /** Starts the layer on the shown map: the next mode change zooms onto the fix once. */
    public void start() {
        synchronized (lock) {
            started = true;
            // An OFF that the last stop queued may have been told while stopped.
            initialZoomRequested = false;
        }
        state.renderer.attach(true);
    }

    /** A new fix: the marker moves to it, and the camera too while it follows the location. */
    private void onFix() {
        AutoPanMode mode = currentAutoPanMode();
        if (mode == AutoPanMode.OFF) {
            target.refreshMarker();
        } else {
            follow(mode);
        }
    }

    /** Sets the mode, tells the mode listeners, and has the camera follow the location as the mode says. */
    void setAutoPanMode(AutoPanMode mode) {
        synchronized (lock) {
            autoPanMode = mode;
        }
        for (AutoPanModeListener listener : modeListeners) {
            listener.a();
        }
        if (mode != AutoPanMode.OFF) {
            follow(mode);
        }
    }

    /** Moves the camera onto the location, and the heading too in COMPASS mode. */
    private void follow(AutoPanMode mode) {
        CameraStateBuilder builder = new CameraStateBuilder(map.camera().getState());
        builder.follow = mode == AutoPanMode.TRACKING ? CameraFollowMode.LOCATION_ONLY : CameraFollowMode.LOCATION_AND_BEARING;
        applyCameraPosition(builder.build(), false);
    }

    AutoPanMode currentAutoPanMode() {
        synchronized (lock) {
            return autoPanMode;
        }
    }

    /**
     * Moves the map's camera to the position; one that follows the location takes the fix as its
     * target (and the heading as its bearing when it follows that too), else keeps the camera's target.
     * The move is made at once, animated or not. A position that follows the location puts the
     * layer in the matching mode, so the next fixes move the camera too.
     */
    void applyCameraPosition(CameraState position, boolean animate) {
        Camera camera = map.camera();
        CameraStateBuilder builder = new CameraStateBuilder(position);
        Point3 fix = new Point3();
        if (position.follow != null) {
            synchronized (lock) {
                autoPanMode = position.follow == CameraFollowMode.LOCATION_ONLY ? AutoPanMode.TRACKING : AutoPanMode.COMPASS;
            }
        }
        if (position.follow != null && locationProvider.getFix(fix)) {
            builder.setCenter(fix);
            if (position.follow == CameraFollowMode.LOCATION_AND_BEARING) {
                builder.bearing = locationProvider.getHeading();
            }
        } else if (position.center == null) {
            builder.setCenter(camera.getState().center);
        }
        map.moveCamera(builder.build(), false);
    }
}

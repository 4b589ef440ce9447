package com.google.android.apps.gmm.location.navigation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.libraries.navigation.internal.di.PublishedFix;
import com.google.android.libraries.navigation.internal.di.NavigationStates;
import com.google.android.libraries.navigation.internal.di.LocationConversions;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.locationdata.LocationProvider;
import com.google.android.libraries.navigation.internal.locationevents.FusedLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.GpsLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.NetworkLocationEvent;
import com.google.android.libraries.navigation.internal.locationlog.LocationLogWriter;
import com.google.android.libraries.navigation.internal.locationmodel.NavLocation;
import com.google.android.libraries.navigation.internal.metrics.MetricRegistry;
import com.google.android.libraries.navigation.internal.optional.OptionalValue;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateValue;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.firebase.messaging.ServiceStarter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import s3.TimedSample;
import s3.PipelineHolder;
import s3.BearingHolder;
import s3.StatusTracker;

import tracking.Cache;
import tracking.LaneReporter;
import tracking.PedometerTracker;
import tracking.SessionListenerTracker;
import tracking.StatusReporter;

/**
 * The location pipeline: its stages, the native inertials monitor and snapping tracer, and the
 * device's providers. start() and stop() post the lifecycle steps (PipelineStep) on the location
 * dispatcher; each fix from a provider is published, and a raw-location timeout follows when none
 * comes for a while.
 */
public final class LocationPipeline {
    /** No raw fix for this long gives a raw-location timeout (the code gives no value). */
    static final long RAW_LOCATION_TIMEOUT_MILLIS = 10000L;
    private static final com.google.android.libraries.navigation.internal.dk.PipelineSubscription SUBSCRIPTION = new com.google.android.libraries.navigation.internal.dk.PipelineSubscription();

    /** Set: start and timeout do nothing. */
    public boolean disabled;
    /** Set while stopped. */
    public boolean stopped = true;
    /** Set once the stages were added. */
    public boolean stagesAdded;
    /** Whether guidance is on, while running. */
    public boolean guidanceOn;
    /** Time of the last published fix; the start sets a "none" value. */
    public long lastFixTime;
    public final List<Object> stages = new ArrayList<>();
    public final Context context;
    public final Context appContext;
    public final com.google.android.libraries.navigation.internal.ir.EventBus eventBus = new com.google.android.libraries.navigation.internal.ir.EventBus();
    public final MetricRegistry metrics = new MetricRegistry();
    public final Clock clock;
    public final LaneReporter laneReporter = new LaneReporter();
    public final PipelineHolder callbackHolder = new PipelineHolder();
    public final PedometerTracker pedometerTracker;
    public final SessionListenerTracker sessionListenerTracker;
    public final StatusReporter statusReporter;
    public final Cache cache = new Cache();
    public final InertialsMonitor inertialsMonitor;
    public final SnappingTracerController snapper;
    public final s3.LatestLocationSink locationSink = new s3.LatestLocationSink();
    public final StatusTracker statusTracker = new StatusTracker();
    public final TimedSample sample = new TimedSample();
    public final BearingHolder lastBearing = new BearingHolder();
    public final com.google.android.libraries.navigation.internal.dc.LocationProviders providers;
    public final LocationSources locationSources;
    /** While null, each start seeds the pipeline with the last known fix. */
    public Object S;
    /** The guidance state, which the pipeline follows while it runs. */
    public final GuidanceStateProvider guidanceState;
    public final GuidanceListener guidanceListener = new GuidanceListener();
    public final LocationListener locationListener = this::post;
    public final Executor dispatcher = DispatchThread.LOCATION_DISPATCHER;
    public final com.google.android.libraries.navigation.internal.dk.PipelineSubscription subscription = SUBSCRIPTION;
    public final Poster poster = this.eventBus::post;
    public final Modes modes = new Modes();
    /** Drops untrusted bearings of raw fixes when set. */
    public final AtomicBoolean dropUntrustedBearings = new AtomicBoolean();
    /** A raw fix waiting to be published. */
    public Location pendingRawFix;
    public NavigationStates lastState;
    public ServiceStarter d;
    public Future<?> timeout;
    /** The last fix published. */
    public PublishedFix published;
    public final AbsActionBarView$VisibilityAnimListener visibilityListener = new AbsActionBarView$VisibilityAnimListener();
    public final Supplier<Boolean> locationSettings;
    public final LocationLogWriter locationLogWriter = new LocationLogWriter();
    public String activeRouteId;

    /** Gives the device's location providers, when there are any. */
    public interface LocationSources {
        OptionalValue get();
    }

    /** Follows the guidance state: guidanceOn tells whether guidance is on. */
    public final class GuidanceListener implements GuidanceStateListener {
        public void a(com.google.android.libraries.navigation.internal.rc.GuidanceState state) {
            guidanceOn = ((GuidanceStateValue) state).a != GuidanceMode.OFF;
        }
    }

    /** Posts an event. */
    public interface Poster {
        void post(com.google.android.libraries.navigation.internal.it.BusEvent event);
    }

    /** The pipeline's modes. */
    public static final class Modes {
        /** Whether timeouts publish fixes that the pipeline builds or keeps. */
        public boolean fused = true;

        public boolean isFused() {
            return fused;
        }

        public void set(AtomicBoolean mode, boolean on) {
            mode.set(on);
        }
    }

    public LocationPipeline(Context context, Clock clock, GuidanceStateProvider guidance) {
        this.context = context;
        appContext = context.getApplicationContext();
        this.clock = clock;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        providers = new com.google.android.libraries.navigation.internal.dc.LocationProviders(manager);
        locationSources = () -> OptionalValue.of(providers);
        guidanceState = guidance;
        locationSettings = manager::isLocationEnabled;
        pedometerTracker = new PedometerTracker(clock);
        sessionListenerTracker = new SessionListenerTracker(visibilityListener, clock);
        statusReporter = new StatusReporter(clock);
        inertialsMonitor = new InertialsMonitor(new InertialsMonitor.Config(), clock, new InertialsMonitorJni(), eventBus, locationSink);
        snapper = new SnappingTracerController(new SnappingTracerJni(), clock, guidanceState, providers, dispatcher);
    }

    public void start() {
        DispatchThread.LOCATION_DISPATCHER.execute(new PipelineStep(this, 0));
    }

    public void stop() {
        DispatchThread.LOCATION_DISPATCHER.execute(new PipelineStep(this, 2));
    }

    /** Posts a provider's fix as the event of its provider. */
    private void post(Location location) {
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            eventBus.post(new GpsLocationEvent(location));
        } else if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
            eventBus.post(new NetworkLocationEvent(location));
        } else {
            eventBus.post(new FusedLocationEvent(location));
        }
    }

    /** Publishes a fix and restarts the raw-location timeout. */
    public void onLocationUpdate(Location location) {
        PublishedFix fix = LocationConversions.toFix(location);
        keepLastState(fix);
        publish(fix);
        scheduleTimeout();
    }

    /** Builds a fix from the inertials monitor's newest estimate, or null without one. */
    public PublishedFix buildFix(long now) {
        NavLocation estimate = locationSink.take();
        if (estimate == null) {
            return null;
        }
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setTime(estimate.getTimeMillis());
        location.setLatitude(estimate.getLatitude());
        location.setLongitude(estimate.getLongitude());
        return LocationConversions.toFix(location);
    }

    /** Publishes a fix: it becomes the last one and goes on the bus as a NavLocation. */
    public void publish(PublishedFix fix) {
        published = fix;
        lastFixTime = fix.a.getTime();
        eventBus.post(new NavLocation(provider(fix.a), fix.a.getTime(), fix.a.getLatitude(), fix.a.getLongitude()));
    }

    private static LocationProvider provider(Location location) {
        if (location.isMock()) {
            return LocationProvider.SIMULATED;
        }
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            return LocationProvider.GPS;
        }
        return LocationManager.NETWORK_PROVIDER.equals(location.getProvider()) ? LocationProvider.NETWORK : LocationProvider.FUSED;
    }

    /** Keeps a raw fix as the last state. */
    public void keepLastState(PublishedFix fix) {
        lastState = fix.c();
    }

    /** (Re)schedules the raw-location timeout. */
    public void scheduleTimeout() {
        if (timeout != null) {
            timeout.cancel(false);
        }
        timeout = DispatchThread.LOCATION_DISPATCHER.schedule(new PipelineStep(this, 1), RAW_LOCATION_TIMEOUT_MILLIS);
    }

    /** Nothing in the pipeline follows the time after a timeout yet. */
    public void h() {
    }

    /** Nothing in the pipeline follows the end of a timeout yet. */
    public void b() {
    }

    /** The stop step's last call; no mode of these three is kept yet. */
    public void d(boolean first, boolean second, boolean third) {
    }

    /** Forgets the fixes kept. */
    public void reset() {
        pendingRawFix = null;
        lastState = null;
    }

    /** The route's id is read by the tracer; the pipeline keeps nothing else of it. */
    public void updateRoute() {
    }
}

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

import s3.f0_2;
import s3.p_2;
import s3.r_2;
import s3.s_2;

import tracking.Cache;
import tracking.LaneReporter;
import tracking.PedometerTracker;
import tracking.SessionListenerTracker;
import tracking.StatusReporter;

/**
 * The location pipeline: its stages, the native inertials monitor and snapping tracer, and the
 * device's providers. start() and stop() post the lifecycle steps (b_2) on the location
 * dispatcher; each fix from a provider is published, and a raw-location timeout follows when none
 * comes for a while.
 */
public final class c_2 {
    /** No raw fix for this long gives a raw-location timeout (the code gives no value). */
    static final long RAW_LOCATION_TIMEOUT_MILLIS = 10000L;
    private static final com.google.android.libraries.navigation.internal.dk.PipelineSubscription SUBSCRIPTION = new com.google.android.libraries.navigation.internal.dk.PipelineSubscription();

    /** Set: start and timeout do nothing. */
    public boolean L;
    /** Set while stopped. */
    public boolean M = true;
    /** Set once the stages of X were added. */
    public boolean Y;
    /** Whether guidance is on, while running. */
    public boolean y;
    /** Time of the last published fix; the start sets a "none" value. */
    public long I;
    public final List<Object> X = new ArrayList<>();
    public final Context b;
    public final Context u;
    public final com.google.android.libraries.navigation.internal.ir.EventBus s = new com.google.android.libraries.navigation.internal.ir.EventBus();
    public final MetricRegistry n = new MetricRegistry();
    public final Clock o;
    public final LaneReporter g = new LaneReporter();
    public final p_2 A = new p_2();
    public final PedometerTracker B;
    public final SessionListenerTracker C;
    public final StatusReporter D;
    public final Cache E = new Cache();
    public final InertialsMonitor F;
    public final SnappingTracerController w;
    public final s3.h_2 c = new s3.h_2();
    public final s_2 e = new s_2();
    public final f0_2 f = new f0_2();
    public final r_2 k = new r_2();
    public final com.google.android.libraries.navigation.internal.dc.LocationProviders p;
    public final LocationSources d0;
    /** While null, each start seeds the pipeline with the last known fix. */
    public Object S;
    /** The guidance state, which the pipeline follows while it runs. */
    public final GuidanceStateProvider q;
    public final GuidanceListener c0 = new GuidanceListener();
    public final LocationListener b0 = this::post;
    public final Executor v = DispatchThread.LOCATION_DISPATCHER;
    public final com.google.android.libraries.navigation.internal.dk.PipelineSubscription Z = SUBSCRIPTION;
    public final Poster t = this.s::post;
    public final Modes h = new Modes();
    /** Drops untrusted bearings of raw fixes when set. */
    public final AtomicBoolean x = new AtomicBoolean();
    /** A raw fix waiting to be published. */
    public Location R;
    public NavigationStates U;
    public ServiceStarter d;
    public Future<?> Q;
    /** The last fix published. */
    public PublishedFix published;
    public final AbsActionBarView$VisibilityAnimListener visibilityListener = new AbsActionBarView$VisibilityAnimListener();
    public final Supplier<Boolean> locationSettings;
    public final LocationLogWriter locationLogWriter = new LocationLogWriter();
    public String activeRouteId;

    /** Gives the device's location providers, when there are any. */
    public interface LocationSources {
        OptionalValue a();
    }

    /** Follows the guidance state: y tells whether guidance is on. */
    public final class GuidanceListener implements GuidanceStateListener {
        public void a(com.google.android.libraries.navigation.internal.rc.GuidanceState state) {
            y = ((GuidanceStateValue) state).a != GuidanceMode.OFF;
        }
    }

    /** Posts an event. */
    public interface Poster {
        void c(com.google.android.libraries.navigation.internal.it.BusEvent event);
    }

    /** The pipeline's modes. */
    public static final class Modes {
        /** Whether timeouts publish fixes that the pipeline builds or keeps. */
        public boolean fused = true;

        public boolean e() {
            return fused;
        }

        public void h(AtomicBoolean mode, boolean on) {
            mode.set(on);
        }
    }

    public c_2(Context context, Clock clock, GuidanceStateProvider guidance) {
        b = context;
        u = context.getApplicationContext();
        o = clock;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        p = new com.google.android.libraries.navigation.internal.dc.LocationProviders(manager);
        d0 = () -> OptionalValue.of(p);
        q = guidance;
        locationSettings = manager::isLocationEnabled;
        B = new PedometerTracker(clock);
        C = new SessionListenerTracker(visibilityListener, clock);
        D = new StatusReporter(clock);
        F = new InertialsMonitor(new InertialsMonitor.Config(), clock, new InertialsMonitorJni(), s, c);
        w = new SnappingTracerController(new SnappingTracerJni(), clock, q, p, v);
    }

    public void start() {
        DispatchThread.LOCATION_DISPATCHER.execute(new b_2(this, 0));
    }

    public void stop() {
        DispatchThread.LOCATION_DISPATCHER.execute(new b_2(this, 2));
    }

    /** Posts a provider's fix as the event of its provider. */
    private void post(Location location) {
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            s.post(new GpsLocationEvent(location));
        } else if (LocationManager.NETWORK_PROVIDER.equals(location.getProvider())) {
            s.post(new NetworkLocationEvent(location));
        } else {
            s.post(new FusedLocationEvent(location));
        }
    }

    /** Publishes a fix and restarts the raw-location timeout. */
    public void onLocationUpdate(Location location) {
        PublishedFix fix = LocationConversions.toFix(location);
        f(fix);
        c(fix);
        g();
    }

    /** Builds a fix from the inertials monitor's newest estimate, or null without one. */
    public PublishedFix a(long now) {
        NavLocation estimate = c.take();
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
    public void c(PublishedFix fix) {
        published = fix;
        I = fix.a.getTime();
        s.post(new NavLocation(provider(fix.a), fix.a.getTime(), fix.a.getLatitude(), fix.a.getLongitude()));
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
    public void f(PublishedFix fix) {
        U = fix.c();
    }

    /** (Re)schedules the raw-location timeout. */
    public void g() {
        if (Q != null) {
            Q.cancel(false);
        }
        Q = DispatchThread.LOCATION_DISPATCHER.schedule(new b_2(this, 1), RAW_LOCATION_TIMEOUT_MILLIS);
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
        R = null;
        U = null;
    }

    /** The route's id is read by the tracer; the pipeline keeps nothing else of it. */
    public void updateRoute() {
    }
}

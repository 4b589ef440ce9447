package com.google.android.apps.gmm.location.navigation;

import android.app.ActivityManager;
import android.location.Location;
import android.os.Trace;

import com.google.android.apps.gmm.jni.util.NativeHelper;
import com.google.android.libraries.navigation.internal.abt.TimeoutKinds;
import com.google.android.libraries.navigation.internal.counters.Histogram;
import com.google.android.libraries.navigation.internal.di.PublishedFix;
import com.google.android.libraries.navigation.internal.locationevents.FusedLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.GpsLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.GpsStatusEvent;
import com.google.android.libraries.navigation.internal.locationevents.InertialsSummaryEvent;
import com.google.android.libraries.navigation.internal.locationevents.LocationAvailabilityEvent;
import com.google.android.libraries.navigation.internal.locationevents.LocationSettingsEvent;
import com.google.android.libraries.navigation.internal.locationevents.MagnetometerEvent;
import com.google.android.libraries.navigation.internal.locationevents.NetworkLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.NmeaEvent;
import com.google.android.libraries.navigation.internal.locationevents.OrientationEvent;
import com.google.android.libraries.navigation.internal.locationevents.PedometerEvent;
import com.google.android.libraries.navigation.internal.locationevents.SatelliteStatusEvent;
import com.google.android.libraries.navigation.internal.locationevents.ScalarSensorEvent;
import com.google.android.libraries.navigation.internal.locationevents.SensorAccuracyEvent;
import com.google.android.libraries.navigation.internal.locationevents.SimulatedLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.SnappingResultEvent;
import com.google.android.libraries.navigation.internal.locationevents.WheelSpeedEvent;
import com.google.android.libraries.navigation.internal.locationevents.WifiScanEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.kd.LocationPipelineMetricKeys;
import com.google.android.libraries.navigation.internal.optional.OptionalValue;
import com.google.android.libraries.navigation.internal.yc.OrderedMapBuilder;
import com.google.android.libraries.navigation.internal.ye.FormattedLog;
import com.google.firebase.messaging.ServiceStarter;

import s3.f0_2;
import s3.h0_2;
import s3.o_2;
import s3.p_2;
import s3.r_2;
import s3.s_2;
import s3.t_2;

import tracking.Cache;
import tracking.LaneReporter;
import tracking.PedometerTracker;
import tracking.SessionListenerTracker;
import tracking.StatusReporter;

/**
 * Runnable that runs one lifecycle step of pipeline h0, chosen by b. Start and stop both test and
 * flip h0.M, so a start only acts on a stopped pipeline and a stop only on a running one. Posting
 * the same step twice in a row does nothing the second time.
 */
public final class b_2 implements Runnable {
    public final int b;
    public final c_2 h0;

    public b_2(final c_2 h0, final int b) {
        this.b = b;
        this.h0 = h0;
    }

    @Override
    public final void run() {
        // 0 starts the pipeline, 1 handles a raw location timeout, anything else stops the pipeline.
        switch (b) {
            case 0:
                final DispatchThread locationDispatcher = DispatchThread.LOCATION_DISPATCHER;
                locationDispatcher.checkCurrentThread();
                final c_2 pipeline = this.h0;
                // While L is set, neither the start step nor the timeout step does anything. The
                // stop step does not check L.
                if (!pipeline.L) {
                    // M set means stopped. Starting clears it here and stopping sets it again, so
                    // a second start without a stop in between does nothing.
                    if (pipeline.M) {
                        pipeline.M = false;
                        // Y is never cleared in this class, so the two entries go into X only on
                        // the first start and later restarts keep them. X is filled under its own
                        // monitor.
                        if (!pipeline.Y) {
                            synchronized (pipeline.X) {
                                pipeline.X.add(new t_2(pipeline.u));
                                pipeline.X.add(new o_2(pipeline.u, pipeline.s, pipeline.n, pipeline.o));
                            }
                            pipeline.Y = true;
                        }
                        pipeline.I = -4611686018427387904L;
                        // Each getClass() call only throws NullPointerException if the component
                        // is null, so a missing stage fails here before anything is wired.
                        pipeline.g.getClass();
                        locationDispatcher.checkCurrentThread();
                        final p_2 callbackHolder = pipeline.A;
                        callbackHolder.getClass();
                        locationDispatcher.checkCurrentThread();
                        // These back-references to the pipeline are set before the stages join the
                        // bus below. The stop step clears them again.
                        callbackHolder.a = pipeline;
                        final PedometerTracker gapTracker = pipeline.B;
                        gapTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        gapTracker.h = pipeline;
                        pipeline.C.getClass();
                        locationDispatcher.checkCurrentThread();
                        pipeline.D.getClass();
                        locationDispatcher.checkCurrentThread();
                        pipeline.E.getClass();
                        locationDispatcher.checkCurrentThread();
                        final InertialsMonitor inertialsTracker = pipeline.F;
                        inertialsTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        inertialsTracker.k = pipeline;
                        pipeline.g.reset();
                        final InertialsMonitor startingTracker = pipeline.F;
                        startingTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        final byte[] monitorConfig = h0_2.a.m();
                        final boolean monitorOption = startingTracker.a.b().a.aP;
                        final InertialsMonitorJni inertialsMonitor = startingTracker.jni;
                        // A monitor that is already started is kept and only logged. Otherwise the
                        // native library is loaded before the first native call creates the
                        // monitor handle.
                        if (inertialsMonitor.isStarted()) {
                            com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "InertialsMonitorJni called onStart() when started", '\u00ce', InertialsMonitorJni.logger);
                        } else {
                            NativeHelper.b(InertialsMonitorJni.c);
                            inertialsMonitor.nativePointer = InertialsMonitorJni.nativeCreateInertialsMonitor(monitorConfig, false, monitorOption);
                        }
                        startingTracker.i = startingTracker.clock.currentTimeMillis();
                        pipeline.g();
                        final SnappingTracerController snapper = pipeline.w;
                        if (snapper != null) {
                            final com.google.android.libraries.navigation.internal.ir.EventBus snapperBus = pipeline.s;
                            final SnappingTracerJni tracer = snapper.snappingTracer;
                            // Snapping is set up only when a tracer exists and is not yet running,
                            // so a restart never creates a second native tracer.
                            if (tracer != null && !tracer.isStarted()) {
                                final SnappingTracerJni startTracer = snapper.snappingTracer;
                                final float radius = snapper.a;
                                final float tolerance = snapper.b;
                                final long interval = snapper.d;
                                if (startTracer.isStarted()) {
                                    com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "SnappingTracerJni called onStart() when already started", '\u0125', SnappingTracerJni.logger);
                                } else {
                                    NativeHelper.b(SnappingTracerJni.c);
                                    startTracer.nativePointer = SnappingTracerJni.nativeCreateSnappingTracer(-1, radius, tolerance, interval);
                                }
                                final OrderedMapBuilder builder = new OrderedMapBuilder();
                                // In every builder the first argument counts up from 0 in
                                // insertion order, and the last argument stays the same for one
                                // target. A new entry must follow both rules.
                                builder.put(com.google.android.libraries.navigation.internal.routing.RouteChangedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.routing.RouteChangedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.alertevents.AlertQueuedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.alertevents.AlertQueuedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.alertevents.AlertStartedEvent.class, new NavigationEventHandler(2, com.google.android.libraries.navigation.internal.alertevents.AlertStartedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.alertevents.AlertEndedEvent.class, new NavigationEventHandler(3, com.google.android.libraries.navigation.internal.alertevents.AlertEndedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.lifecycle.ForegroundChangedEvent.class, new NavigationEventHandler(4, com.google.android.libraries.navigation.internal.lifecycle.ForegroundChangedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(5, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, snapper, locationDispatcher, 2));
                                snapperBus.register(snapper, builder.build());
                                // Listener i is added to f and g here, and the stop step removes
                                // it from both.
                                snapper.f.addListener(snapper.i, snapper.h);
                                snapper.g.a(snapper.i, snapper.h);
                            }
                        }
                        final com.google.android.libraries.navigation.internal.ir.EventBus gapBus = pipeline.s;
                        final PedometerTracker registeredGapTracker = pipeline.B;
                        final OrderedMapBuilder builder2 = new OrderedMapBuilder();
                        builder2.put(com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, registeredGapTracker, locationDispatcher, 7));
                        builder2.put(PedometerEvent.class, new NavigationEventHandler(1, PedometerEvent.class, registeredGapTracker, locationDispatcher, 7));
                        gapBus.register(registeredGapTracker, builder2.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus sinkBus = pipeline.s;
                        final s3.h_2 locationSink = pipeline.c;
                        final OrderedMapBuilder builder3 = new OrderedMapBuilder();
                        builder3.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new s3.i_2(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, locationSink, locationDispatcher, 0));
                        sinkBus.register(locationSink, builder3.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus statusBus = pipeline.s;
                        final s_2 statusTracker = pipeline.e;
                        final OrderedMapBuilder builder4 = new OrderedMapBuilder();
                        builder4.put(PedometerEvent.class, new s3.i_2(PedometerEvent.class, statusTracker, locationDispatcher, 4));
                        statusBus.register(statusTracker, builder4.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus callbackBus = pipeline.s;
                        final p_2 registeredCallbackHolder = pipeline.A;
                        final OrderedMapBuilder builder5 = new OrderedMapBuilder();
                        builder5.put(com.google.android.libraries.navigation.internal.do_.CallbackHolderRequest.class, new s3.i_2(com.google.android.libraries.navigation.internal.do_.CallbackHolderRequest.class, registeredCallbackHolder, locationDispatcher, 5));
                        callbackBus.register(registeredCallbackHolder, builder5.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus sensorBus = pipeline.s;
                        final LaneReporter sensorMonitor = pipeline.g;
                        final OrderedMapBuilder builder6 = new OrderedMapBuilder();
                        builder6.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, sensorMonitor, locationDispatcher, 5));
                        builder6.put(com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, sensorMonitor, locationDispatcher, 5));
                        sensorBus.register(sensorMonitor, builder6.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus fusionBus = pipeline.s;
                        final SessionListenerTracker fusionStage = pipeline.C;
                        final OrderedMapBuilder builder7 = new OrderedMapBuilder();
                        builder7.put(com.google.android.libraries.navigation.internal.session.SessionActivatedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionActivatedEvent.class, fusionStage, locationDispatcher, 3));
                        builder7.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, fusionStage, locationDispatcher, 3));
                        fusionBus.register(fusionStage, builder7.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus smoothingBus = pipeline.s;
                        final StatusReporter smoothingStage = pipeline.D;
                        final OrderedMapBuilder builder8 = new OrderedMapBuilder();
                        builder8.put(com.google.android.libraries.navigation.internal.session.SessionStartedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionStartedEvent.class, smoothingStage, locationDispatcher, 4));
                        builder8.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, smoothingStage, locationDispatcher, 4));
                        smoothingBus.register(smoothingStage, builder8.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus filterBus = pipeline.s;
                        final Cache filterStage = pipeline.E;
                        final OrderedMapBuilder builder9 = new OrderedMapBuilder();
                        builder9.put(com.google.android.libraries.navigation.internal.session.SessionPausedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionPausedEvent.class, filterStage, locationDispatcher, 6));
                        builder9.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, filterStage, locationDispatcher, 6));
                        filterBus.register(filterStage, builder9.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus inertialsBus = pipeline.s;
                        final InertialsMonitor registeredInertialsTracker = pipeline.F;
                        final OrderedMapBuilder builder10 = new OrderedMapBuilder();
                        builder10.put(InertialsSummaryEvent.class, new NavigationEventHandler(0, InertialsSummaryEvent.class, registeredInertialsTracker, locationDispatcher, 8));
                        builder10.put(WheelSpeedEvent.class, new NavigationEventHandler(1, WheelSpeedEvent.class, registeredInertialsTracker, locationDispatcher, 8));
                        builder10.put(SnappingResultEvent.class, new NavigationEventHandler(2, SnappingResultEvent.class, registeredInertialsTracker, locationDispatcher, 8));
                        builder10.put(com.google.android.libraries.navigation.internal.locationdata.SnappedLocationEvent.class, new NavigationEventHandler(3, com.google.android.libraries.navigation.internal.locationdata.SnappedLocationEvent.class, registeredInertialsTracker, locationDispatcher, 8));
                        inertialsBus.register(registeredInertialsTracker, builder10.build());
                        final com.google.android.libraries.navigation.internal.ir.EventBus pipelineBus = pipeline.s;
                        final OrderedMapBuilder builder11 = new OrderedMapBuilder();
                        // The pipeline joins the bus only after all of its stages have joined.
                        builder11.put(GpsLocationEvent.class, new NavigationEventHandler(0, GpsLocationEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(NetworkLocationEvent.class, new NavigationEventHandler(1, NetworkLocationEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(GpsStatusEvent.class, new NavigationEventHandler(2, GpsStatusEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(WifiScanEvent.class, new NavigationEventHandler(3, WifiScanEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(FusedLocationEvent.class, new NavigationEventHandler(4, FusedLocationEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(SimulatedLocationEvent.class, new NavigationEventHandler(5, SimulatedLocationEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(NmeaEvent.class, new NavigationEventHandler(6, NmeaEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(PedometerEvent.class, new NavigationEventHandler(7, PedometerEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(SatelliteStatusEvent.class, new NavigationEventHandler(8, SatelliteStatusEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(SensorAccuracyEvent.class, new NavigationEventHandler(9, SensorAccuracyEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(LocationAvailabilityEvent.class, new NavigationEventHandler(10, LocationAvailabilityEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(LocationSettingsEvent.class, new NavigationEventHandler(11, LocationSettingsEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(ScalarSensorEvent.class, new NavigationEventHandler(12, ScalarSensorEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(com.google.android.libraries.navigation.internal.locationmodel.NavLocation.class, new NavigationEventHandler(13, com.google.android.libraries.navigation.internal.locationmodel.NavLocation.class, pipeline, locationDispatcher, 0));
                        builder11.put(MagnetometerEvent.class, new NavigationEventHandler(14, MagnetometerEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(OrientationEvent.class, new NavigationEventHandler(15, OrientationEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(com.google.android.libraries.navigation.internal.routing.RouteChangedEvent.class, new NavigationEventHandler(16, com.google.android.libraries.navigation.internal.routing.RouteChangedEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(com.google.android.libraries.navigation.internal.trip.TripEvent.class, new NavigationEventHandler(17, com.google.android.libraries.navigation.internal.trip.TripEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(com.google.android.libraries.navigation.internal.session.SessionResumedEvent.class, new NavigationEventHandler(18, com.google.android.libraries.navigation.internal.session.SessionResumedEvent.class, pipeline, locationDispatcher, 0));
                        builder11.put(com.google.android.libraries.navigation.internal.settings.SettingsChangedEvent.class, new NavigationEventHandler(19, com.google.android.libraries.navigation.internal.settings.SettingsChangedEvent.class, pipeline, locationDispatcher, 0));
                        pipelineBus.register(pipeline, builder11.build());
                        // Seeding happens only when S is null. It runs after every subscriber
                        // above has joined, so the posted a_2 event can reach the pipeline's own
                        // a_2 handler (entry 1 above).
                        if (pipeline.S == null) {
                            // Seed the pipeline with the newer of the last known GPS and network fixes.
                            Location lastLocation = null;
                            final com.google.android.libraries.navigation.internal.dc.LocationProviders locationSource = (com.google.android.libraries.navigation.internal.dc.LocationProviders) ((OptionalValue) pipeline.d0.a()).orElse(null);
                            if (locationSource != null) {
                                // If either lookup throws, lastLocation stays null, because it is
                                // assigned only after both calls return. A SecurityException is
                                // dropped without a log; other runtime errors are logged.
                                try {
                                    final Location gpsLocation = locationSource.c("gps");
                                    final Location networkLocation = locationSource.c("network");
                                    // GPS wins only if it is strictly newer or the network fix is
                                    // absent. On equal times, or with no GPS fix, the network fix
                                    // is used, and that fix may itself be null.
                                    if (gpsLocation != null && (networkLocation == null || gpsLocation.getTime() > networkLocation.getTime())) {
                                        lastLocation = gpsLocation;
                                    } else {
                                        lastLocation = networkLocation;
                                    }
                                }
                                catch (SecurityException ex) {}
                                catch (RuntimeException ex2) {
                                    com.google.android.libraries.navigation.internal.b.LogHelper.warn("Exception getting last known location. Ignoring.", '\u00e7');
                                }
                            }
                            if (lastLocation != null) {
                                pipeline.s.post(new NetworkLocationEvent(lastLocation));
                            }
                        }
                        pipeline.q.addListener(pipeline.c0, pipeline.v);
                        // Passes q.a() to c0 once, right after c0 is registered with q.
                        pipeline.c0.a(pipeline.q.state());
                        pipeline.p.a(pipeline.b0, pipeline.v);
                        final com.google.android.libraries.navigation.internal.dk.PipelineSubscription registry = pipeline.Z;
                        DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
                        // Z.b holds a single pipeline. A duplicate start is logged, but the newer
                        // pipeline still replaces the old one.
                        if (registry.pipeline != null) {
                            ((com.google.android.libraries.navigation.internal.ye.LogStatement) com.google.android.libraries.navigation.internal.dk.PipelineSubscription.logger.at(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING).withSiteId(310)).log("Duplicate subscription current:%s subscribed:%s", registry.pipeline, pipeline);
                        }
                        registry.pipeline = pipeline;
                    }
                    return;
                }
                return;
            case 1:
                final c_2 pipeline2 = this.h0;
                if (!pipeline2.L) {
                    // The trace section is ended on both the normal and the exceptional path. If
                    // ending it fails after an error, that second failure is attached to the
                    // original throwable as suppressed.
                    final com.google.android.libraries.navigation.internal.nk.PlatformTraceSection traceSection = com.google.android.libraries.navigation.internal.nk.PlatformTrace.beginSection("LocationPipeline lackOfGps");
                    try {
                        final SnappingTracerController timeoutSnapper = pipeline2.w;
                        if (timeoutSnapper != null) {
                            DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
                            final SnappingTracerJni timeoutTracer = timeoutSnapper.snappingTracer;
                            if (timeoutTracer != null) {
                                // The time comes from the snapper's own clock e. A tracer that is
                                // not running only logs and skips the native call.
                                final long now = timeoutSnapper.clock.currentTimeMillis();
                                if (!timeoutTracer.isStarted()) {
                                    com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "SnappingTracerJni called onRawLocationTimeout() when stopped", '\u0123', SnappingTracerJni.logger);
                                } else {
                                    timeoutTracer.nativeOnRawLocationTimeout(timeoutTracer.nativePointer, now);
                                }
                            }
                        }
                        // If the foreground check throws, inBackground stays false and the
                        // pipeline is treated as being in the foreground.
                        boolean inBackground = false;
                        try {
                            if (false) {
                                throw (com.google.android.libraries.navigation.internal.hp.ProcessStateException) null;
                            }
                            inBackground = !com.google.android.libraries.navigation.internal.hp.ForegroundCheck.isForeground(pipeline2.b, (ActivityManager) pipeline2.b.getSystemService("activity"));
                        }
                        catch (com.google.android.libraries.navigation.internal.hp.ProcessStateException ex3) {
                            ((com.google.android.libraries.navigation.internal.ye.LogStatement) com.google.android.libraries.navigation.internal.ye.NamedLogger.WARNING.withSiteId(235)).log("Can't check for foreground process status.");
                        }
                        pipeline2.t.c(new NmeaEvent(inBackground));
                        if (pipeline2.h.e()) {
                            final long currentTime = pipeline2.o.currentTimeMillis();
                            final PedometerTracker idleGapTracker = pipeline2.B;
                            final DispatchThread dispatcher = DispatchThread.LOCATION_DISPATCHER;
                            dispatcher.checkCurrentThread();
                            final long trackerNow = idleGapTracker.clock.currentTimeMillis();
                            dispatcher.checkCurrentThread();
                            final long elapsed = trackerNow - idleGapTracker.lastEventMillis;
                            // A gap is reported only when at least 2000 clock units have passed
                            // since both d and e. Example: with d = 10000, e = 11000 and now =
                            // 13000, the gaps are 3000 and 2000, so a(13000, 0, NaN) runs. With
                            // now = 12999, the gap from e is 1999 and nothing happens.
                            if (elapsed >= 2000L) {
                                if (trackerNow - idleGapTracker.e >= 2000L) {
                                    if (trackerNow - -5000L >= 2000L) {
                                        dispatcher.checkCurrentThread();
                                        idleGapTracker.report(trackerNow, 0, Double.NaN);
                                    }
                                }
                            }
                            ((Histogram) pipeline2.n.get(LocationPipelineMetricKeys.l)).record(TimeoutKinds.i - 1);
                            if (inBackground) {
                                ((Histogram) pipeline2.n.get(LocationPipelineMetricKeys.l)).record(TimeoutKinds.j - 1);
                            }
                            // U is taken from the built location before y(null) runs and before
                            // the location is published. Clearing R afterwards means the
                            // raw-location block below is skipped for this timeout.
                            final PublishedFix builtLocation = pipeline2.a(currentTime);
                            if (builtLocation != null) {
                                pipeline2.U = builtLocation.c();
                                builtLocation.y(null);
                                pipeline2.c(builtLocation);
                                pipeline2.R = null;
                            }
                            else {
                                // When nothing was built, the last state U is republished through
                                // NavigationStates.newFix only while di.SnapshotAge.isTooOld(U, o) is false. R is cleared in the
                                // same way.
                                final com.google.android.libraries.navigation.internal.di.NavigationStates lastState = pipeline2.U;
                                if (lastState != null && !com.google.android.libraries.navigation.internal.di.SnapshotAge.isTooOld(lastState, pipeline2.o)) {
                                    pipeline2.c(com.google.android.libraries.navigation.internal.di.NavigationStates.newFix(pipeline2.U));
                                    pipeline2.R = null;
                                }
                            }
                        }
                        // A pending raw fix is published at most once, because R is cleared right
                        // after c().
                        final Location rawLocation = pipeline2.R;
                        if (rawLocation != null) {
                            final PublishedFix converted = com.google.android.libraries.navigation.internal.di.LocationConversions.toFix(rawLocation);
                            final ServiceStarter starter = pipeline2.d;
                            if (starter != null) {
                                starter.b(converted);
                            }
                            // Without h.e(), the fix only goes through f(). With h.e(), g is
                            // carried forward between fixes.
                            if (!pipeline2.h.e()) {
                                pipeline2.f(converted);
                            }
                            else {
                                final r_2 lastValue = pipeline2.k;
                                // A fix with no value of its own (neither g().b nor j()) borrows
                                // the last stored value. A fix with j() replaces the stored value.
                                // Borrowing requires !j() and storing requires j(), so one fix
                                // never does both.
                                if (!converted.g().b && !converted.j() && lastValue.b) {
                                    converted.g = lastValue.a;
                                }
                                if (converted.j()) {
                                    lastValue.a = converted.g;
                                    lastValue.b = true;
                                }
                                if (l_2.g(pipeline2.x) && converted.j() && (!converted.n() || !com.google.android.libraries.navigation.internal.di.NavigationStates.isBearingTrusted(converted.j(), converted.i, converted.g().b))) {
                                    converted.p();
                                }
                            }
                            // R is read again here instead of reusing rawLocation. y() gets its
                            // converted form, or null when R is null.
                            final Location pendingLocation = pipeline2.R;
                            converted.y(pendingLocation != null ? com.google.android.libraries.navigation.internal.di.LocationConversions.rawCopy(pendingLocation) : null);
                            pipeline2.c(converted);
                            pipeline2.R = null;
                        }
                        // These three calls run on every timeout, whether or not anything was
                        // published.
                        pipeline2.g();
                        pipeline2.h();
                        pipeline2.b();
                    }
                    catch (Throwable t) {
                        if (traceSection != null) {
                            try {
                                Trace.endSection();
                            }
                            catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                        }
                        throw t;
                    }
                    if (traceSection != null) {
                        Trace.endSection();
                    }
                }
                return;
            default:
                final DispatchThread stopDispatcher = DispatchThread.LOCATION_DISPATCHER;
                stopDispatcher.checkCurrentThread();
                final c_2 pipeline3 = this.h0;
                // The stop step does not check L. M is set first, so a second stop finds it
                // already set and returns at once.
                if (!pipeline3.M) {
                    pipeline3.M = true;
                    stopDispatcher.checkCurrentThread();
                    final com.google.android.libraries.navigation.internal.dk.PipelineSubscription unsubscribeRegistry = pipeline3.Z;
                    // A mismatch is only logged, and Z.pipeline is cleared in either case. A null holder
                    // is shown as the text "null".
                    if (unsubscribeRegistry.pipeline != pipeline3) {
                        final FormattedLog logBuilder = (com.google.android.libraries.navigation.internal.ye.LogStatement) com.google.android.libraries.navigation.internal.dk.PipelineSubscription.logger.at(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING).withSiteId(311);
                        final Object current = unsubscribeRegistry.pipeline;
                        Object shown;
                        if (current == null) {
                            shown = "null";
                        }
                        else {
                            shown = current;
                        }
                        logBuilder.log("Invalid unsubscription current:%s unsubscribed:%s", shown, pipeline3);
                    }
                    unsubscribeRegistry.pipeline = null;
                    // The two listeners are removed in the reverse of the order in which the start
                    // step added them.
                    pipeline3.p.b(pipeline3.b0);
                    pipeline3.q.removeListener(pipeline3.c0);
                    pipeline3.Q.cancel(false);
                    final f0_2 sampleState = pipeline3.f;
                    // Resets f to a = -1 and b = 0.0.
                    sampleState.a = -1L;
                    sampleState.b = 0.0;
                    final tracking.Reporter statusComponent = pipeline3.e;
                    statusComponent.reset();
                    final tracking.Reporter sensorComponent = pipeline3.g;
                    sensorComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    final p_2 callbackComponent = pipeline3.A;
                    callbackComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    // Each back-reference is cleared before that stage leaves the bus.
                    callbackComponent.a = null;
                    final com.google.android.libraries.navigation.internal.ir.EventBus stopBus = pipeline3.s;
                    stopBus.unregister(callbackComponent);
                    final PedometerTracker gapComponent = pipeline3.B;
                    gapComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    gapComponent.h = null;
                    stopBus.unregister(gapComponent);
                    final SessionListenerTracker fusionComponent = pipeline3.C;
                    fusionComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    stopBus.unregister(fusionComponent);
                    final StatusReporter smoothingComponent = pipeline3.D;
                    smoothingComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    stopBus.unregister(smoothingComponent);
                    final Cache filterComponent = pipeline3.E;
                    filterComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    stopBus.unregister(filterComponent);
                    final InertialsMonitor inertialsComponent = pipeline3.F;
                    inertialsComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    inertialsComponent.k = null;
                    stopBus.unregister(pipeline3.c);
                    stopBus.unregister(statusComponent);
                    stopBus.unregister(sensorComponent);
                    sensorComponent.reset();
                    // The tracker leaves the bus before its native monitor's a() runs, so the bus
                    // no longer delivers to the tracker at that point.
                    stopBus.unregister(inertialsComponent);
                    stopDispatcher.checkCurrentThread();
                    final InertialsMonitorJni stoppingMonitor = inertialsComponent.jni;
                    stoppingMonitor.a();
                    // The pipeline leaves the bus after all of its stages have left.
                    stopBus.unregister(pipeline3);
                    final SnappingTracerController stoppingSnapper = pipeline3.w;
                    if (stoppingSnapper != null) {
                        stoppingSnapper.a();
                        stopDispatcher.checkCurrentThread();
                        final SnappingTracerJni stoppingTracer = stoppingSnapper.snappingTracer;
                        // Mirrors the snapper start step: leave the bus, remove listener i from f
                        // and g, then call the tracer's a().
                        if (stoppingTracer != null) {
                            stopBus.unregister(stoppingSnapper);
                            final com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider snapperSource = stoppingSnapper.f;
                            final f_2 snapListener = stoppingSnapper.i;
                            snapperSource.removeListener(snapListener);
                            stoppingSnapper.g.b(snapListener);
                            stoppingSnapper.snappingTracer.a();
                        }
                    }
                    pipeline3.h.h(pipeline3.x, false);
                    pipeline3.d(false, true, false);
                    pipeline3.y = false;
                }
                return;
        }
    }
}

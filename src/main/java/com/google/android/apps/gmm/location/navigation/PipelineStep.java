/*
 * Drives a location pipeline through its lifecycle on the location dispatch thread. Starting links
 * helper components back to the pipeline, creates the native inertials monitor and, when present,
 * a native snapping tracer, and registers the components and the pipeline on the event bus with
 * per-event handler maps. It then seeds a last known fix, adds guidance and location listeners and
 * claims the subscription slot. The timeout step publishes a built, remembered or pending raw fix
 * and then reschedules itself. Stopping releases listeners, the timeout, back-references, bus
 * registrations, native objects and the subscription, in an order of its own.
 */
package com.google.android.apps.gmm.location.navigation;

import android.app.ActivityManager;
import android.content.Context;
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
import com.google.android.libraries.navigation.internal.yc.OrderedMapBuilder;
import com.google.android.libraries.navigation.internal.ye.FormattedLog;
import com.google.firebase.messaging.ServiceStarter;

import s3.TimedSample;
import s3.InertialsConfig;
import s3.o_2;
import s3.PipelineHolder;
import s3.BearingHolder;
import s3.StatusTracker;
import s3.t_2;

import tracking.PedometerTracker;

/**
 * Runnable that runs one lifecycle step of pipeline, chosen by step. Start and stop both test and
 * flip pipeline.stopped, so a start only acts on a stopped pipeline and a stop only on a running one. Posting
 * the same step twice in a row does nothing the second time.
 */
public final class PipelineStep implements Runnable {
    /**
     * Final, so one instance performs the same step every time it runs. Values other than 0 and 1
     * are not rejected; they fall through to the stop branch.
     */
    public final int step;
    /**
     * Every branch reads and writes this pipeline's fields directly. The stopped, pendingRawFix,
     * lastState and lastFixTime values changed here are the state that later steps for the same
     * pipeline see.
     */
    public final LocationPipeline pipeline;

    /**
     * Stores the arguments as given, with no validation, so a bad step value only shows up when
     * run() falls through to stop.
     */
    public PipelineStep(final LocationPipeline pipeline, final int step) {
        this.step = step;
        this.pipeline = pipeline;
    }

    /**
     * Start and stop call checkCurrentThread on the location dispatcher before reading pipeline
     * state. The timeout step calls it only inside its snapper and fused blocks. Apart from
     * stages, the fields written here are not guarded by any lock in this method.
     */
    @Override
    public final void run() {
        // 0 starts the pipeline, 1 handles a raw location timeout, anything else stops the pipeline.
        switch (step) {
            case 0:
                final DispatchThread locationDispatcher = DispatchThread.LOCATION_DISPATCHER;
                locationDispatcher.checkCurrentThread();
                // While disabled is set, neither the start step nor the timeout step does anything. The
                // stop step does not check disabled.
                if (!pipeline.disabled) {
                    // stopped is set while stopped. Starting clears it here and stopping sets it again, so
                    // a second start without a stop in between does nothing.
                    if (pipeline.stopped) {
                        // Cleared before any wiring. If a later start sub-step throws, stopped
                        // stays false, so the next start returns at once while the next stop still
                        // runs its teardown.
                        pipeline.stopped = false;
                        // stagesAdded is never cleared in this class, so the two entries go into stages only on
                        // the first start and later restarts keep them. stages is filled under its own
                        // monitor.
                        if (!pipeline.stagesAdded) {
                            synchronized (pipeline.stages) {
                                // t_2 is built from the application context alone, while o_2 also
                                // receives the bus, metrics and clock. Both are added under one
                                // lock, so other code synchronizing on stages cannot see just one
                                // of them.
                                pipeline.stages.add(new t_2(pipeline.appContext));
                                pipeline.stages.add(new o_2(pipeline.appContext, pipeline.eventBus, pipeline.metrics, pipeline.clock));
                            }
                            // Set only after both adds succeed, so a constructor that throws
                            // leaves stagesAdded false.
                            pipeline.stagesAdded = true;
                        }
                        // Every start that gets this far overwrites lastFixTime with this fixed
                        // constant, so no fix time left from an earlier run survives a restart.
                        pipeline.lastFixTime = -4611686018427387904L;
                        // The bare getClass() calls discard their result. They throw
                        // NullPointerException at once if a component field is null, before
                        // anything is attached to that component.
                        pipeline.laneReporter.getClass();
                        locationDispatcher.checkCurrentThread();
                        final PipelineHolder callbackHolder = pipeline.callbackHolder;
                        callbackHolder.getClass();
                        locationDispatcher.checkCurrentThread();
                        // The back-references set here on callbackHolder, the pedometer tracker
                        // and the inertials tracker are set back to null by the stop step. Those
                        // components therefore reference the pipeline only between a start and the
                        // next stop.
                        callbackHolder.a = pipeline;
                        final PedometerTracker gapTracker = pipeline.pedometerTracker;
                        gapTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        gapTracker.h = pipeline;
                        pipeline.sessionListenerTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        pipeline.statusReporter.getClass();
                        locationDispatcher.checkCurrentThread();
                        pipeline.cache.getClass();
                        locationDispatcher.checkCurrentThread();
                        final InertialsMonitor inertialsTracker = pipeline.inertialsMonitor;
                        inertialsTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        inertialsTracker.pipeline = pipeline;
                        // laneReporter is reset here before its bus registration and again in the
                        // stop step after it leaves the bus, so each run begins from a freshly
                        // reset reporter.
                        pipeline.laneReporter.reset();
                        inertialsTracker.getClass();
                        locationDispatcher.checkCurrentThread();
                        // Both inputs for the native monitor are read before the started check:
                        // the byte array from InertialsConfig.a.m() and the boolean from the
                        // tracker's config flags.
                        final byte[] monitorConfig = InertialsConfig.a.m();
                        final boolean monitorOption = inertialsTracker.config.params().flags.aP;
                        final InertialsMonitorJni monitorJni = inertialsTracker.jni;
                        // A monitor that is already running is kept as it is. The warning is
                        // logged and nativePointer is not replaced, so the field keeps pointing at
                        // the existing native instance.
                        if (monitorJni.isStarted()) {
                            com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "InertialsMonitorJni called onStart() when started", '\u00ce', InertialsMonitorJni.logger);
                        } else {
                            // NativeHelper.b is called with the library constant right before the
                            // native create call, the same order the snapping tracer uses below.
                            NativeHelper.b(InertialsMonitorJni.LIBRARY);
                            monitorJni.nativePointer = InertialsMonitorJni.nativeCreateInertialsMonitor(monitorConfig, false, monitorOption);
                        }
                        // startTimeMillis comes from the tracker's own clock, not pipeline.clock.
                        // It is set whether or not the native monitor was created just now.
                        inertialsTracker.startTimeMillis = inertialsTracker.clock.currentTimeMillis();
                        // The first timeout is scheduled before the snapper and the bus
                        // registrations. The timeout step schedules the next one at its end, and
                        // the stop step cancels pipeline.timeout.
                        pipeline.scheduleTimeout();
                        final SnappingTracerController snapper = pipeline.snapper;
                        // The snapper is optional. With no snapper or no tracer, none of its
                        // native creation, bus registration or listener setup runs, and the stop
                        // step checks the same two nulls before undoing them.
                        if (snapper != null) {
                            final SnappingTracerJni tracer = snapper.snappingTracer;
                            // A tracer that is already running skips the whole block, so a restart
                            // does not register the snapper on the bus or add its listener a
                            // second time.
                            if (tracer != null && !tracer.isStarted()) {
                                // radius, tolerance and interval are copied from the snapper and
                                // passed to the native create call after a first argument of -1.
                                final float radius = snapper.radius;
                                final float tolerance = snapper.tolerance;
                                final long interval = snapper.interval;
                                if (tracer.isStarted()) {
                                    com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "SnappingTracerJni called onStart() when already started", '\u0125', SnappingTracerJni.logger);
                                } else {
                                    NativeHelper.b(SnappingTracerJni.LIBRARY);
                                    tracer.nativePointer = SnappingTracerJni.nativeCreateSnappingTracer(-1, radius, tolerance, interval);
                                }
                                // Each registration builds an ordered map from event class to
                                // handler. In every map, the first handler argument counts up from
                                // 0 in insertion order. The last argument is one value shared by
                                // all entries of that subscriber: 2 for the snapper, 7 for the
                                // pedometer tracker, 8 for the inertials tracker and 0 for the
                                // pipeline.
                                final OrderedMapBuilder builder = new OrderedMapBuilder();
                                builder.put(com.google.android.libraries.navigation.internal.routing.RouteChangedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.routing.RouteChangedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.alertevents.AlertQueuedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.alertevents.AlertQueuedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.alertevents.AlertStartedEvent.class, new NavigationEventHandler(2, com.google.android.libraries.navigation.internal.alertevents.AlertStartedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.alertevents.AlertEndedEvent.class, new NavigationEventHandler(3, com.google.android.libraries.navigation.internal.alertevents.AlertEndedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.lifecycle.ForegroundChangedEvent.class, new NavigationEventHandler(4, com.google.android.libraries.navigation.internal.lifecycle.ForegroundChangedEvent.class, snapper, locationDispatcher, 2));
                                builder.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(5, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, snapper, locationDispatcher, 2));
                                // The snapper is registered for route, alert, foreground and
                                // session-ended events before its listener is added below.
                                pipeline.eventBus.register(snapper, builder.build());
                                // The listener is added to guidanceState and providers here, and the stop step removes
                                // it from both.
                                snapper.guidanceState.addListener(snapper.listener, snapper.executor);
                                snapper.providers.a(snapper.listener, snapper.executor);
                            }
                        }
                        // After a start, PedometerEvent has three subscribers: the pedometer
                        // tracker here, statusTracker below and the pipeline itself.
                        // SessionEndedEvent goes to locationSink, laneReporter,
                        // sessionListenerTracker, statusReporter, cache and, when one was set up,
                        // the snapper.
                        final OrderedMapBuilder builder2 = new OrderedMapBuilder();
                        builder2.put(com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, gapTracker, locationDispatcher, 7));
                        builder2.put(PedometerEvent.class, new NavigationEventHandler(1, PedometerEvent.class, gapTracker, locationDispatcher, 7));
                        pipeline.eventBus.register(gapTracker, builder2.build());
                        // locationSink, statusTracker and callbackHolder are each registered
                        // through s3.StageSubscriber for exactly one event class. The other
                        // subscribers use NavigationEventHandler.
                        final s3.LatestLocationSink locationSink = pipeline.locationSink;
                        final OrderedMapBuilder builder3 = new OrderedMapBuilder();
                        builder3.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new s3.StageSubscriber(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, locationSink, locationDispatcher, 0));
                        pipeline.eventBus.register(locationSink, builder3.build());
                        final StatusTracker statusTracker = pipeline.statusTracker;
                        final OrderedMapBuilder builder4 = new OrderedMapBuilder();
                        builder4.put(PedometerEvent.class, new s3.StageSubscriber(PedometerEvent.class, statusTracker, locationDispatcher, 4));
                        pipeline.eventBus.register(statusTracker, builder4.build());
                        final OrderedMapBuilder builder5 = new OrderedMapBuilder();
                        // callbackHolder subscribes only to CallbackHolderRequest, with 5 as its
                        // shared value, the same value laneReporter uses below.
                        builder5.put(com.google.android.libraries.navigation.internal.do_.CallbackHolderRequest.class, new s3.StageSubscriber(com.google.android.libraries.navigation.internal.do_.CallbackHolderRequest.class, callbackHolder, locationDispatcher, 5));
                        pipeline.eventBus.register(callbackHolder, builder5.build());
                        final OrderedMapBuilder builder6 = new OrderedMapBuilder();
                        builder6.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, pipeline.laneReporter, locationDispatcher, 5));
                        builder6.put(com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionStoppedEvent.class, pipeline.laneReporter, locationDispatcher, 5));
                        pipeline.eventBus.register(pipeline.laneReporter, builder6.build());
                        final OrderedMapBuilder builder7 = new OrderedMapBuilder();
                        builder7.put(com.google.android.libraries.navigation.internal.session.SessionActivatedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionActivatedEvent.class, pipeline.sessionListenerTracker, locationDispatcher, 3));
                        builder7.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, pipeline.sessionListenerTracker, locationDispatcher, 3));
                        pipeline.eventBus.register(pipeline.sessionListenerTracker, builder7.build());
                        final OrderedMapBuilder builder8 = new OrderedMapBuilder();
                        builder8.put(com.google.android.libraries.navigation.internal.session.SessionStartedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionStartedEvent.class, pipeline.statusReporter, locationDispatcher, 4));
                        builder8.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, pipeline.statusReporter, locationDispatcher, 4));
                        pipeline.eventBus.register(pipeline.statusReporter, builder8.build());
                        final OrderedMapBuilder builder9 = new OrderedMapBuilder();
                        builder9.put(com.google.android.libraries.navigation.internal.session.SessionPausedEvent.class, new NavigationEventHandler(0, com.google.android.libraries.navigation.internal.session.SessionPausedEvent.class, pipeline.cache, locationDispatcher, 6));
                        builder9.put(com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, new NavigationEventHandler(1, com.google.android.libraries.navigation.internal.session.SessionEndedEvent.class, pipeline.cache, locationDispatcher, 6));
                        pipeline.eventBus.register(pipeline.cache, builder9.build());
                        // The inertials tracker hears inertials summaries, wheel speed, snapping
                        // results and snapped locations. It is the last helper registered before
                        // the pipeline.
                        final OrderedMapBuilder builder10 = new OrderedMapBuilder();
                        builder10.put(InertialsSummaryEvent.class, new NavigationEventHandler(0, InertialsSummaryEvent.class, inertialsTracker, locationDispatcher, 8));
                        builder10.put(WheelSpeedEvent.class, new NavigationEventHandler(1, WheelSpeedEvent.class, inertialsTracker, locationDispatcher, 8));
                        builder10.put(SnappingResultEvent.class, new NavigationEventHandler(2, SnappingResultEvent.class, inertialsTracker, locationDispatcher, 8));
                        builder10.put(com.google.android.libraries.navigation.internal.locationdata.SnappedLocationEvent.class, new NavigationEventHandler(3, com.google.android.libraries.navigation.internal.locationdata.SnappedLocationEvent.class, inertialsTracker, locationDispatcher, 8));
                        pipeline.eventBus.register(inertialsTracker, builder10.build());
                        // The pipeline itself is registered last, for twenty event classes indexed
                        // 0 to 19. They cover GPS, network, fused, simulated and NMEA input,
                        // sensor readings, route, trip, session-resumed and settings changes.
                        final OrderedMapBuilder builder11 = new OrderedMapBuilder();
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
                        pipeline.eventBus.register(pipeline, builder11.build());
                        // Seeding runs only while S is null. It comes after the pipeline's
                        // NetworkLocationEvent registration above, so the seed is posted to a bus
                        // on which the pipeline is already registered for that type.
                        if (pipeline.S == null) {
                            // Seed the pipeline with the newer of the last known GPS and network fixes.
                            Location lastLocation = null;
                            // An empty provider optional yields null here, which skips both
                            // lookups and leaves no seed.
                            final com.google.android.libraries.navigation.internal.dc.LocationProviders locationSource = (com.google.android.libraries.navigation.internal.dc.LocationProviders) pipeline.locationSources.get().orElse(null);
                            if (locationSource != null) {
                                try {
                                    final Location gpsLocation = locationSource.c("gps");
                                    final Location networkLocation = locationSource.c("network");
                                    // A GPS fix wins only when it exists and either the network
                                    // fix is missing or the GPS fix is strictly newer. GPS time
                                    // 5000 against network 5000 picks network, and GPS 6000
                                    // against 5000 picks GPS. A null GPS fix picks the network
                                    // fix, which may itself be null, and then nothing is posted.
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
                                // The chosen fix is posted as a NetworkLocationEvent even when it
                                // came from the GPS provider.
                                pipeline.eventBus.post(new NetworkLocationEvent(lastLocation));
                            }
                        }
                        // The listener runs on pipeline.dispatcher. The stop step removes this
                        // same guidanceListener from guidanceState.
                        pipeline.guidanceState.addListener(pipeline.guidanceListener, pipeline.dispatcher);
                        // Passes guidanceState.state() to guidanceListener once, right after it is registered there.
                        pipeline.guidanceListener.a(pipeline.guidanceState.state());
                        // The stop step passes the same locationListener to providers.b, pairing
                        // with this call.
                        pipeline.providers.a(pipeline.locationListener, pipeline.dispatcher);
                        final com.google.android.libraries.navigation.internal.dk.PipelineSubscription registry = pipeline.subscription;
                        DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
                        // subscription.pipeline holds a single pipeline. A duplicate start is logged, but the newer
                        // pipeline still replaces the old one.
                        if (registry.pipeline != null) {
                            com.google.android.libraries.navigation.internal.dk.PipelineSubscription.logger.at(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING).withSiteId(310).log("Duplicate subscription current:%s subscribed:%s", registry.pipeline, pipeline);
                        }
                        registry.pipeline = pipeline;
                    }
                    return;
                }
                return;
            case 1:
                if (!pipeline.disabled) {
                    // The whole timeout body runs inside a platform trace section, which is closed
                    // on both the normal and the throwing path below.
                    final com.google.android.libraries.navigation.internal.nk.PlatformTraceSection traceSection = com.google.android.libraries.navigation.internal.nk.PlatformTrace.beginSection("LocationPipeline lackOfGps");
                    try {
                        final SnappingTracerController timeoutSnapper = pipeline.snapper;
                        if (timeoutSnapper != null) {
                            DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
                            final SnappingTracerJni timeoutTracer = timeoutSnapper.snappingTracer;
                            if (timeoutTracer != null) {
                                // The time comes from the snapper's own clock. A tracer that is
                                // not running only logs and skips the native call.
                                final long now = timeoutSnapper.clock.currentTimeMillis();
                                if (!timeoutTracer.isStarted()) {
                                    com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "SnappingTracerJni called onRawLocationTimeout() when stopped", '\u0123', SnappingTracerJni.logger);
                                } else {
                                    // The native call gets the tracer's stored nativePointer,
                                    // which was set when the tracer was created in the start step.
                                    timeoutTracer.nativeOnRawLocationTimeout(timeoutTracer.nativePointer, now);
                                }
                            }
                        }
                        // inBackground starts false and stays false when the foreground check
                        // throws ProcessStateException. A failed check is therefore treated as
                        // foreground, both for the NmeaEvent and for the background histogram
                        // sample.
                        boolean inBackground = false;
                        try {
                            if (false) {
                                throw (com.google.android.libraries.navigation.internal.hp.ProcessStateException) null;
                            }
                            // The check uses the activity manager obtained from pipeline.context.
                            // Its result is inverted, so true here means the check reported the
                            // process as not in the foreground.
                            inBackground = !com.google.android.libraries.navigation.internal.hp.ForegroundCheck.isForeground(pipeline.context, (ActivityManager) pipeline.context.getSystemService(Context.ACTIVITY_SERVICE));
                        }
                        catch (com.google.android.libraries.navigation.internal.hp.ProcessStateException ex3) {
                            com.google.android.libraries.navigation.internal.ye.NamedLogger.WARNING.withSiteId(235).log("Can't check for foreground process status.");
                        }
                        // The NmeaEvent carrying inBackground is posted through pipeline.poster on
                        // every timeout step, fused or not, before any fix is built or published.
                        pipeline.poster.post(new NmeaEvent(inBackground));
                        // In fused mode this block first tries to produce a fix for the timeout.
                        // Outside fused mode, only the pending raw fix below can be published.
                        if (pipeline.modes.isFused()) {
                            // currentTime comes from pipeline.clock and feeds buildFix. The gap
                            // check below reads the pedometer tracker's own clock instead.
                            final long currentTime = pipeline.clock.currentTimeMillis();
                            final PedometerTracker idleGapTracker = pipeline.pedometerTracker;
                            final DispatchThread dispatcher = DispatchThread.LOCATION_DISPATCHER;
                            dispatcher.checkCurrentThread();
                            final long trackerNow = idleGapTracker.clock.currentTimeMillis();
                            dispatcher.checkCurrentThread();
                            // Trace: with trackerNow 10000, lastEventMillis 7500 and e 7000, the
                            // differences 2500 and 3000 both reach 2000, and the last comparison
                            // also holds, so report(10000, 0, NaN) runs. With lastEventMillis 9000
                            // the first difference is 1000, and nothing is reported.
                            final long elapsed = trackerNow - idleGapTracker.lastEventMillis;
                            if (elapsed >= 2000L) {
                                if (trackerNow - idleGapTracker.e >= 2000L) {
                                    if (trackerNow - -5000L >= 2000L) {
                                        dispatcher.checkCurrentThread();
                                        idleGapTracker.report(trackerNow, 0, Double.NaN);
                                    }
                                }
                            }
                            ((Histogram) pipeline.metrics.get(LocationPipelineMetricKeys.l)).record(TimeoutKinds.i - 1);
                            // Both samples go to the same histogram key l. One comes from
                            // TimeoutKinds.i on every fused timeout; a second comes from
                            // TimeoutKinds.j only when the process was found to be in the
                            // background.
                            if (inBackground) {
                                ((Histogram) pipeline.metrics.get(LocationPipelineMetricKeys.l)).record(TimeoutKinds.j - 1);
                            }
                            // lastState is taken from the built location before y(null) runs and before
                            // the location is published. Clearing pendingRawFix afterwards means the
                            // raw-location block below is skipped for this timeout.
                            final PublishedFix builtLocation = pipeline.buildFix(currentTime);
                            if (builtLocation != null) {
                                pipeline.lastState = builtLocation.c();
                                builtLocation.y(null);
                                pipeline.publish(builtLocation);
                                pipeline.pendingRawFix = null;
                            }
                            else {
                                // When nothing was built, the last state lastState is republished through
                                // NavigationStates.newFix only while di.SnapshotAge.isTooOld(lastState, clock) is false. pendingRawFix is cleared in the
                                // same way.
                                final com.google.android.libraries.navigation.internal.di.NavigationStates lastState = pipeline.lastState;
                                if (lastState != null && !com.google.android.libraries.navigation.internal.di.SnapshotAge.isTooOld(lastState, pipeline.clock)) {
                                    pipeline.publish(com.google.android.libraries.navigation.internal.di.NavigationStates.newFix(pipeline.lastState));
                                    pipeline.pendingRawFix = null;
                                }
                            }
                        }
                        // A pending raw fix is published at most once, because pendingRawFix is cleared right
                        // after publish().
                        final Location rawLocation = pipeline.pendingRawFix;
                        if (rawLocation != null) {
                            // The raw fix is converted once. The same converted object is handed
                            // to pipeline.d, adjusted, and then published.
                            final PublishedFix converted = com.google.android.libraries.navigation.internal.di.LocationConversions.toFix(rawLocation);
                            // When pipeline.d is present, it receives the converted fix before the
                            // bearing handling below can change its g or call p() on it.
                            final ServiceStarter starter = pipeline.d;
                            if (starter != null) {
                                starter.b(converted);
                            }
                            // Without modes.isFused(), the fix only goes through keepLastState(). With it, g is
                            // carried forward between fixes.
                            if (!pipeline.modes.isFused()) {
                                pipeline.keepLastState(converted);
                            }
                            else {
                                // Trace: a fix with j() true and g 90 stores lastBearing a = 90
                                // and b = true. A later fix with j() false and g().b false then
                                // gets g = 90, and if its j() is still false, lastBearing keeps
                                // 90. Nothing is copied while lastBearing.b is false.
                                final BearingHolder lastBearing = pipeline.lastBearing;
                                if (!converted.g().b && !converted.j() && lastBearing.b) {
                                    converted.g = lastBearing.a;
                                }
                                if (converted.j()) {
                                    lastBearing.a = converted.g;
                                    lastBearing.b = true;
                                }
                                // This runs after lastBearing was updated, so a fix whose bearing
                                // is then dropped by p() still leaves its g stored in lastBearing.
                                // The check applies only with the dropUntrustedBearings switch on
                                // and j() true; in that case n() being false is enough to reach
                                // p().
                                if (Switches.isOn(pipeline.dropUntrustedBearings) && converted.j() && (!converted.n() || !com.google.android.libraries.navigation.internal.di.NavigationStates.isBearingTrusted(converted.j(), converted.i, converted.g().b))) {
                                    converted.p();
                                }
                            }
                            // pendingRawFix is read again here instead of reusing rawLocation. y() gets its
                            // converted form, or null when pendingRawFix is null.
                            final Location pendingLocation = pipeline.pendingRawFix;
                            converted.y(pendingLocation != null ? com.google.android.libraries.navigation.internal.di.LocationConversions.rawCopy(pendingLocation) : null);
                            pipeline.publish(converted);
                            pipeline.pendingRawFix = null;
                        }
                        // Reached only when nothing above threw, since the catch rethrows. A
                        // timeout step that throws does not schedule the next timeout.
                        pipeline.scheduleTimeout();
                        pipeline.h();
                        pipeline.b();
                    }
                    catch (Throwable t) {
                        // On a throw, Trace.endSection still runs. If it fails too, that failure
                        // is attached to the original throwable as suppressed, and the original is
                        // rethrown unchanged.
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
                    // On a normal return, the section is ended here. When beginSection returned
                    // null, neither path calls Trace.endSection.
                    if (traceSection != null) {
                        Trace.endSection();
                    }
                }
                return;
            // The stop branch, reached for 2 and for every other value besides 0 and 1, including
            // negatives.
            default:
                final DispatchThread stopDispatcher = DispatchThread.LOCATION_DISPATCHER;
                stopDispatcher.checkCurrentThread();
                // The stop step does not check disabled. stopped is set first, so a second stop finds it
                // already set and returns at once.
                if (!pipeline.stopped) {
                    pipeline.stopped = true;
                    stopDispatcher.checkCurrentThread();
                    // The subscription is released before any listener or component is touched,
                    // while start claims it last.
                    final com.google.android.libraries.navigation.internal.dk.PipelineSubscription unsubscribeRegistry = pipeline.subscription;
                    // A mismatch is only logged, and subscription.pipeline is cleared in either case. A null holder
                    // is shown as the text "null".
                    if (unsubscribeRegistry.pipeline != pipeline) {
                        final FormattedLog logBuilder = com.google.android.libraries.navigation.internal.dk.PipelineSubscription.logger.at(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING).withSiteId(311);
                        final Object current = unsubscribeRegistry.pipeline;
                        Object shown;
                        if (current == null) {
                            shown = "null";
                        }
                        else {
                            shown = current;
                        }
                        logBuilder.log("Invalid unsubscription current:%s unsubscribed:%s", shown, pipeline);
                    }
                    unsubscribeRegistry.pipeline = null;
                    // Removes the locationListener passed to providers.a at start, then the
                    // guidanceListener added to guidanceState there.
                    pipeline.providers.b(pipeline.locationListener);
                    pipeline.guidanceState.removeListener(pipeline.guidanceListener);
                    // pipeline.timeout is cancelled with false as its argument, and the stop step
                    // schedules no new one.
                    pipeline.timeout.cancel(false);
                    final TimedSample sampleState = pipeline.sample;
                    // Resets sample to a = -1 and b = 0.0.
                    sampleState.a = -1L;
                    sampleState.b = 0.0;
                    final tracking.Reporter statusComponent = pipeline.statusTracker;
                    // statusTracker is reset here but stays on the bus until its unregister call
                    // further down.
                    statusComponent.reset();
                    pipeline.laneReporter.getClass();
                    stopDispatcher.checkCurrentThread();
                    final PipelineHolder callbackComponent = pipeline.callbackHolder;
                    callbackComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    // Each back-reference set at start is cleared before its component leaves the
                    // bus.
                    callbackComponent.a = null;
                    final com.google.android.libraries.navigation.internal.ir.EventBus stopBus = pipeline.eventBus;
                    // Components leave the bus in a different order from the one they joined in:
                    // callbackHolder first here, the pipeline near the end and the snapper last.
                    stopBus.unregister(callbackComponent);
                    pipeline.pedometerTracker.getClass();
                    stopDispatcher.checkCurrentThread();
                    pipeline.pedometerTracker.h = null;
                    stopBus.unregister(pipeline.pedometerTracker);
                    pipeline.sessionListenerTracker.getClass();
                    stopDispatcher.checkCurrentThread();
                    stopBus.unregister(pipeline.sessionListenerTracker);
                    pipeline.statusReporter.getClass();
                    stopDispatcher.checkCurrentThread();
                    stopBus.unregister(pipeline.statusReporter);
                    pipeline.cache.getClass();
                    stopDispatcher.checkCurrentThread();
                    stopBus.unregister(pipeline.cache);
                    final InertialsMonitor inertialsComponent = pipeline.inertialsMonitor;
                    inertialsComponent.getClass();
                    stopDispatcher.checkCurrentThread();
                    inertialsComponent.pipeline = null;
                    // locationSink leaves the bus without any reset in this step.
                    stopBus.unregister(pipeline.locationSink);
                    stopBus.unregister(statusComponent);
                    stopBus.unregister(pipeline.laneReporter);
                    pipeline.laneReporter.reset();
                    // The tracker leaves the bus before its native monitor's destroy() runs, so the bus
                    // no longer delivers to the tracker at that point.
                    stopBus.unregister(inertialsComponent);
                    stopDispatcher.checkCurrentThread();
                    final InertialsMonitorJni stoppingMonitor = inertialsComponent.jni;
                    // Pairs with the native creation in the start step. It runs on every stop that
                    // gets past the stopped check.
                    stoppingMonitor.destroy();
                    // The pipeline stops receiving its twenty event types only after every helper
                    // except the snapper has left the bus.
                    stopBus.unregister(pipeline);
                    final SnappingTracerController stoppingSnapper = pipeline.snapper;
                    if (stoppingSnapper != null) {
                        // forgetRawFix runs whenever a snapper exists, even without a tracer. The
                        // rest of the snapper teardown needs a tracer, as the start step did.
                        stoppingSnapper.forgetRawFix();
                        stopDispatcher.checkCurrentThread();
                        final SnappingTracerJni stoppingTracer = stoppingSnapper.snappingTracer;
                        // Mirrors the snapper start step: leave the bus, remove the listener from
                        // guidanceState and providers, then call the tracer's destroy().
                        if (stoppingTracer != null) {
                            stopBus.unregister(stoppingSnapper);
                            final com.google.android.libraries.navigation.internal.rc.GuidanceStateProvider snapperSource = stoppingSnapper.guidanceState;
                            final RawLocationListener snapListener = stoppingSnapper.listener;
                            snapperSource.removeListener(snapListener);
                            stoppingSnapper.providers.b(snapListener);
                            // The tracer is read again through the snapper's field for destroy();
                            // this is the same field checked for null just above.
                            stoppingSnapper.snappingTracer.destroy();
                        }
                    }
                    // The last three steps touch only pipeline state (modes, the d call and
                    // guidanceOn) and run after every bus and listener registration has been
                    // removed.
                    pipeline.modes.set(pipeline.dropUntrustedBearings, false);
                    pipeline.d(false, true, false);
                    // guidanceOn is cleared on stop; the start step in this class does not set it.
                    pipeline.guidanceOn = false;
                }
                return;
        }
    }
}

/*
 * Routes each bus event to one handler object, using two integers fixed at construction: category
 * picks the kind of handler and subtype picks the event class expected for it. deliver switches on
 * category. Location-pipeline, connectivity, session-tracking, status, lane, cache and pedometer
 * cases are handled inline. Category 2 goes to dispatchSnappingEvent and any category outside 0 to
 * 7 goes to dispatchInertialsEvent, and both switch on subtype again. Branches cast the event to
 * the class their subtype implies, then call native tracer or monitor methods, write location-log
 * entries or record metrics. Native calls are made only while the native object reports started;
 * otherwise a warning is logged.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.location.navigation.AbsActionBarView$VisibilityAnimListener;

import app.AppComponent;
import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.adh.LiteMessageBuilder;
import com.google.android.libraries.navigation.internal.adh.LiteMessage;
import com.google.android.libraries.navigation.internal.alertevents.AlertEndedEvent;
import com.google.android.libraries.navigation.internal.alertevents.AlertQueuedEvent;
import com.google.android.libraries.navigation.internal.alertevents.AlertStartedEvent;
import com.google.android.libraries.navigation.internal.alertproto.AlertCategory;
import com.google.android.libraries.navigation.internal.alertproto.AlertSeverity;
import com.google.android.libraries.navigation.internal.alerts.AlertType;
import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.connectivity.ConnectivityChangedEvent;
import com.google.android.libraries.navigation.internal.counters.Histogram;
import com.google.android.libraries.navigation.internal.ir.EventBus;
import com.google.android.libraries.navigation.internal.it.BusEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.lifecycle.ForegroundChangedEvent;
import com.google.android.libraries.navigation.internal.locationdata.LocationProvider;
import com.google.android.libraries.navigation.internal.locationdata.SnappedLocation;
import com.google.android.libraries.navigation.internal.locationdata.SnappedLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.FusedLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.GpsLocationEvent;
import com.google.android.libraries.navigation.internal.locationevents.GpsStatusEvent;
import com.google.android.libraries.navigation.internal.locationevents.InertialsSummaryEvent;
import com.google.android.libraries.navigation.internal.locationevents.LocationAvailabilityEvent;
import com.google.android.libraries.navigation.internal.locationevents.LocationSettingsEvent;
import com.google.android.libraries.navigation.internal.locationevents.LocationUpdateEvent;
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
import com.google.android.libraries.navigation.internal.locationlog.LatLngReading;
import com.google.android.libraries.navigation.internal.locationlog.LatLngReadingBuilder;
import com.google.android.libraries.navigation.internal.locationlog.LocationLogEntry;
import com.google.android.libraries.navigation.internal.locationlog.LocationLogEntryBuilder;
import com.google.android.libraries.navigation.internal.locationlog.LocationLogWriter;
import com.google.android.libraries.navigation.internal.locationlog.ScalarReading;
import com.google.android.libraries.navigation.internal.locationlog.ScalarReadingBuilder;
import com.google.android.libraries.navigation.internal.locationmodel.NavLocation;
import com.google.android.libraries.navigation.internal.metrickeys.ConnectionMetricKeys;
import com.google.android.libraries.navigation.internal.metrickeys.LocationMetricKeys;
import com.google.android.libraries.navigation.internal.proto.ProtoExtensionRegistry;
import com.google.android.libraries.navigation.internal.proto.ProtoParseException;
import com.google.android.libraries.navigation.internal.routing.RouteChangedEvent;
import com.google.android.libraries.navigation.internal.session.SessionActivatedEvent;
import com.google.android.libraries.navigation.internal.session.SessionEndedEvent;
import com.google.android.libraries.navigation.internal.session.SessionPausedEvent;
import com.google.android.libraries.navigation.internal.session.SessionResumedEvent;
import com.google.android.libraries.navigation.internal.session.SessionStartedEvent;
import com.google.android.libraries.navigation.internal.session.SessionStoppedEvent;
import com.google.android.libraries.navigation.internal.settings.SettingsChangedEvent;
import com.google.android.libraries.navigation.internal.speech.SpeechEvent;
import com.google.android.libraries.navigation.internal.storage.Triple;
import com.google.android.libraries.navigation.internal.tracerproto.AlertEndReason;
import com.google.android.libraries.navigation.internal.tracerproto.AlertQueued;
import com.google.android.libraries.navigation.internal.tracerproto.AlertQueuedBuilder;
import com.google.android.libraries.navigation.internal.tracerproto.AlertStarted;
import com.google.android.libraries.navigation.internal.tracerproto.AlertStartedBuilder;
import com.google.android.libraries.navigation.internal.tracerproto.SessionEnd;
import com.google.android.libraries.navigation.internal.tracerproto.SessionEndBuilder;
import com.google.android.libraries.navigation.internal.trip.TripEvent;

import tracking.Cache;
import tracking.ConnectivityReporter;
import tracking.InertialState;
import tracking.LaneReporter;
import tracking.MetricsHolder;
import tracking.PedometerTracker;
import tracking.Reporter;
import tracking.SessionListenerTracker;
import tracking.StatusReporter;

/**
 * Handles an incoming event and forwards it to its target.
 *
 * <p>The category selects the kind of target, and the subtype selects the event type handled for
 * that target.
 */
public final class NavigationEventHandler extends com.google.android.libraries.navigation.internal.ir.EventSubscriber {

  /**
   * Selects the target type cast in a(): 0 location update coordinator, 1 connectivity
   * reporter, 2 snapping tracer controller, 3 session listener tracker, 4 status reporter, 5 lane
   * reporter, 6 cache, 7 pedometer tracker, any other value the inertials monitor.
   */
  public final int category;
  /**
   * Chooses which event class a branch expects within the chosen category. Every branch casts the
   * incoming event to that class, so an event of another class fails with ClassCastException
   * before any work is done.
   */
  public final int subtype;

  /**
   * subtype comes first and category last in the argument order. type, handler and dispatcher go
   * to the superclass unchanged. Both integers are final, so an instance takes the same branch for
   * every event it receives.
   */
  public NavigationEventHandler(int subtype, Class type, Object handler, DispatchThread dispatcher,
      int category) {
    super(type, handler, dispatcher);
    this.category = category;
    this.subtype = subtype;
  }

  /** Forwards snapping tracer events to the native tracer. */
  private final void dispatchSnappingEvent(BusEvent event) {
    // The nested negative tests map subtypes to events: 1 is alert queued, 2 alert started, 3
    // alert ended, 4 foreground change, and 5 or any other value is session ended. Subtype 0, a
    // route change, falls through to the code at the bottom.
    if (subtype != 0) {
      if (subtype != 1) {
        if (subtype != 2) {
          if (subtype != 3) {
            if (subtype != 4) {
              // Reached for subtype 5 and for any subtype not matched above, so an unexpected
              // subtype is treated as a session end.
              SnappingTracerController controller = (SnappingTracerController) b;
              SessionEndedEvent sessionEndedEvent = (SessionEndedEvent) event;
              if (controller.snappingTracer != null) {
                SessionEndBuilder sessionEndBuilder =
                    (SessionEndBuilder) SessionEnd.DEFAULT_INSTANCE.H(5);
                throw null;
              }
              return;
            }
            // Subtype 4: a foreground change is forwarded only when the controller has a tracer.
            SnappingTracerController controller = (SnappingTracerController) b;
            ForegroundChangedEvent foregroundEvent = (ForegroundChangedEvent) event;
            SnappingTracerJni tracer = controller.snappingTracer;
            if (tracer != null) {
              boolean isForeground = foregroundEvent.isForeground;
              // The timestamp comes from the controller's clock at delivery time, not from the
              // event.
              long now = controller.clock.currentTimeMillis();
              // When the tracer is stopped, only a warning is logged and the native pointer is not
              // used. The same guard appears before each native call in both dispatch helpers.
              if (!tracer.isStarted()) {
                com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
                    "SnappingTracerJni called onForegroundnessChanged() when stopped", '\u011c',
                    SnappingTracerJni.logger);
              } else {
                tracer.nativeOnForegroundnessChanged(tracer.nativePointer, isForeground, now);
              }
            }
            return;
          }
          // Subtype 3: maps the event's end reason onto the tracer's AlertEndReason values before
          // calling native code.
          SnappingTracerController controller = (SnappingTracerController) b;
          AlertEndedEvent endedEvent = (AlertEndedEvent) event;
          SnappingTracerJni tracer = controller.snappingTracer;
          if (tracer != null) {
            int endReason = endedEvent.endReason;
            // endReason is treated as one-based. 1 gives COMPLETED, 2 DISMISSED, 3 INTERRUPTED and
            // 4 REPLACED, and any other non-zero value stays UNSPECIFIED. For example, endReason 3
            // gives index 2, which selects INTERRUPTED.
            int endReasonIndex = endReason - 1;
            int reason = AlertEndReason.UNSPECIFIED;
            if (endReason == 0) {
              throw null;
            }
            if (endReasonIndex != 0) {
              if (endReasonIndex != 1) {
                if (endReasonIndex != 2) {
                  if (endReasonIndex == 3) {
                    reason = AlertEndReason.REPLACED;
                  }
                } else {
                  reason = AlertEndReason.INTERRUPTED;
                }
              } else {
                reason = AlertEndReason.DISMISSED;
              }
            } else {
              reason = AlertEndReason.COMPLETED;
            }
            // The time is read before the started check, so it is sampled even when nothing is
            // sent.
            long now = controller.clock.currentTimeMillis();
            if (!tracer.isStarted()) {
              com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
                  "SnappingTracerJni called onGuidanceAlertEnded() when stopped", '\u011e', SnappingTracerJni.logger);
            } else {
              long nativePointer = tracer.nativePointer;
              // The native method receives the chosen reason shifted down by one, so REPLACED is
              // passed as REPLACED minus 1.
              int reasonIndex = reason - 1;
              if (reason == 0) {
                throw null;
              }
              tracer.nativeOnGuidanceAlertEnded(nativePointer, reasonIndex, now);
            }
          }
          return;
        }
        // Subtype 2: builds an AlertStarted message, serializes it, and passes the bytes to the
        // tracer with the current time.
        SnappingTracerController controller = (SnappingTracerController) b;
        AlertStartedEvent startedEvent = (AlertStartedEvent) event;
        SnappingTracerJni tracer = controller.snappingTracer;
        if (tracer != null) {
          // The event's alertId is narrowed to int. A value of -1 leaves the id unset, so the
          // message is sent without bit 1 and without an id.
          int alertId = (int) startedEvent.alertId;
          LiteMessageBuilder builder = (AlertStartedBuilder) AlertStarted.DEFAULT_INSTANCE.H(5);
          if (alertId != -1) {
            if (!builder.b.G()) {
              builder.x();
            }
            AlertStarted message = (AlertStarted) builder.b;
            // Bit 1 of bitField0 marks alertId as present in the serialized message.
            message.bitField0 = 1 | message.bitField0;
            message.alertId = alertId;
          }
          // The message is serialized before the started check, so the bytes are built even when
          // the tracer turns out to be stopped.
          byte[] bytes = ((AlertStarted) builder.v()).toByteArray();
          long now = controller.clock.currentTimeMillis();
          if (!tracer.isStarted()) {
            com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
                "SnappingTracerJni called onGuidanceAlertStarted() when stopped", '\u0120', SnappingTracerJni.logger);
          } else {
            tracer.nativeOnGuidanceAlertStarted(tracer.nativePointer, bytes, now);
          }
        }
        return;
      }
      // Subtype 1: encodes the queued alert's type, category, severity and optional description as
      // an AlertQueued message, and sends it with the alert's coordinates.
      SnappingTracerController controller = (SnappingTracerController) b;
      AlertQueuedEvent queuedEvent = (AlertQueuedEvent) event;
      SnappingTracerJni tracer = controller.snappingTracer;
      if (tracer != null) {
        LiteMessageBuilder builder = (AlertQueuedBuilder) AlertQueued.DEFAULT_INSTANCE.H(5);
        AlertType type = queuedEvent.alert.type;
        if (!builder.b.G()) {
          builder.x();
        }
        LiteMessage typeInstance = builder.b;
        AlertQueued typeMessage = (AlertQueued) typeInstance;
        // Each enum is stored as its number and flagged with its own presence bit: type sets 1,
        // category sets 2 and severity sets 4.
        typeMessage.type = type.number;
        typeMessage.bitField0 |= 1;
        AlertCategory alertCategory = queuedEvent.alert.category;
        if (!typeInstance.G()) {
          builder.x();
        }
        LiteMessage categoryInstance = builder.b;
        AlertQueued categoryMessage = (AlertQueued) categoryInstance;
        categoryMessage.category = alertCategory.number;
        categoryMessage.bitField0 = 2 | categoryMessage.bitField0;
        AlertSeverity severity = queuedEvent.alert.severity;
        if (!categoryInstance.G()) {
          builder.x();
        }
        LiteMessage severityInstance = builder.b;
        AlertQueued severityMessage = (AlertQueued) severityInstance;
        severityMessage.severity = severity.number;
        severityMessage.bitField0 = 4 | severityMessage.bitField0;
        String description = queuedEvent.description;
        // A null description sets neither bit 8 nor bit 0x10. A non-null one is stored as text
        // with bit 8 for every alert type except DESTINATION.
        if (description != null) {
          if (queuedEvent.alert.type != AlertType.DESTINATION) {
            if (!severityInstance.G()) {
              builder.x();
            }
            AlertQueued message = (AlertQueued) builder.b;
            message.bitField0 |= 8;
            message.description = description;
          } else {
            // Destination alerts only record that a description was present.
            if (!severityInstance.G()) {
              builder.x();
            }
            AlertQueued message = (AlertQueued) builder.b;
            message.bitField0 |= 0x10;
            message.descriptionOmitted = true;
          }
        }
        // The location is read after the message is serialized because it is not part of the
        // message. It travels as separate latitude and longitude arguments.
        Point3 location = queuedEvent.alert.location;
        byte[] bytes = ((AlertQueued) builder.v()).toByteArray();
        // Latitude is derived from the point's y coordinate through Point3.latitudeFromY, while
        // longitude comes from the point's own accessor.
        double latitude = Point3.latitudeFromY(location.y);
        double longitude = location.longitude();
        long now = controller.clock.currentTimeMillis();
        if (!tracer.isStarted()) {
          com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
              "SnappingTracerJni called onGuidanceAlertQueued() when stopped", '\u011f', SnappingTracerJni.logger);
        } else {
          tracer.nativeOnGuidanceAlertQueued(tracer.nativePointer, bytes, latitude, longitude, now);
        }
      }
      return;
    }
    // Subtype 0: a route change passes the new route's id and the current clock time to the
    // tracer. This branch makes no started check of its own before calling.
    SnappingTracerController controller = (SnappingTracerController) b;
    RouteChangedEvent routeEvent = (RouteChangedEvent) event;
    SnappingTracerJni tracer = controller.snappingTracer;
    if (tracer != null) {
      tracer.onRouteChanged(routeEvent.route.getId(), controller.clock.currentTimeMillis());
    }
  }

  /** Forwards sensor and location events to the native inertials monitor. */
  private final void dispatchInertialsEvent(BusEvent event) {
    // result and location start as null and stay null unless the native monitor is started and
    // returns data.
    byte[] result = null;
    NavLocation location = null;
    // Subtype 0 is an inertials summary, 1 is wheel speed, 2 is a snapping result, and any other
    // value is a snapped location.
    if (subtype != 0) {
      if (subtype != 1) {
        if (subtype == 2) {
          InertialsMonitor monitor = (InertialsMonitor) b;
          SnappingResultEvent snappingEvent = (SnappingResultEvent) event;
          throw null;
        }
        // Reached for subtype 3 and above: a snapped location is forwarded to native code when one
        // is present.
        InertialsMonitor monitor = (InertialsMonitor) b;
        SnappedLocationEvent snappedEvent = (SnappedLocationEvent) event;
        SnappedLocation snapped = snappedEvent.getSnappedLocation();
        if (snapped != null) {
          long timeMillis = snapped.getTimeMillis();
          // A missing speed is sent as NaN and a missing accuracy as positive infinity, so the
          // native side always receives a number.
          double speed = snapped.hasSpeed() ? snapped.speed : Double.NaN;
          double accuracy =
              snapped.hasAccuracy() ? snapped.getAccuracy() : Double.POSITIVE_INFINITY;
          boolean isSnapped = snapped.getSnapState().isSnapped;
          // isInvalid is the negation of the snap state's isValid(), while isSnapped is passed as
          // stored.
          boolean isInvalid = !snapped.getSnapState().isValid();
          InertialsMonitorJni jni = monitor.jni;
          // Unlike the wheel-speed and summary branches, this branch makes no dispatch-thread
          // check before touching the monitor.
          if (!jni.isStarted()) {
            com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
                "InertialsMonitorJni called onSnappedLocation() when stopped", '\u00cd', InertialsMonitorJni.logger);
          } else {
            double longitude = snapped.longitude;
            double latitude = snapped.latitude;
            jni.nativeOnSnappedLocation(jni.nativePointer, timeMillis, latitude, longitude, speed,
                accuracy, isSnapped, isInvalid);
          }
        }
        return;
      }
      InertialsMonitor monitor = (InertialsMonitor) b;
      WheelSpeedEvent wheelSpeedEvent = (WheelSpeedEvent) event;
      // Must run on the location dispatch thread; checkCurrentThread is called before the
      // monitor's native object is read.
      DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
      InertialsMonitorJni jni = monitor.jni;
      // The outer started check means the inner stopped branch is reached only if the state
      // changes between the two checks. In that case result stays null when passed to
      // parseLocation.
      if (jni.isStarted()) {
        long timeMillis = wheelSpeedEvent.timeMillis;
        if (!jni.isStarted()) {
          com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
              "InertialsMonitorJni called onWheelSpeed() when stopped", '\u00d3', InertialsMonitorJni.logger);
        } else {
          result = jni.nativeOnWheelSpeed(jni.nativePointer, timeMillis, wheelSpeedEvent.speed);
        }
        // The parsed value is not handed to locationSink here, unlike the summary branch below.
        monitor.parseLocation(result);
      }
      return;
    }
    // Subtype 0: forwards an inertials summary, may forward a derived location, and may save the
    // inertial state.
    InertialsMonitor monitor = (InertialsMonitor) b;
    InertialsSummaryEvent summary = (InertialsSummaryEvent) event;
    // now is read once. It serves as the native call's timestamp and in the two-minute save check
    // below.
    long now = monitor.clock.currentTimeMillis();
    DispatchThread dispatcher = DispatchThread.LOCATION_DISPATCHER;
    dispatcher.checkCurrentThread();
    InertialsMonitorJni jni = monitor.jni;
    // When the monitor is stopped, no native call is made and location stays null, but the
    // state-saving check below still runs.
    if (jni.isStarted()) {
      long startTimeMillis = summary.startTimeMillis;
      long endTimeMillis = summary.endTimeMillis;
      float meanAccelX = summary.meanAccelX;
      float meanAccelY = summary.meanAccelY;
      float meanAccelZ = summary.meanAccelZ;
      float accelVariance = summary.accelVariance;
      boolean isStationary = summary.isStationary;
      float meanGyroX = summary.meanGyroX;
      float meanGyroY = summary.meanGyroY;
      float meanGyroZ = summary.meanGyroZ;
      float gyroVariance = summary.gyroVariance;
      float meanMagX = summary.meanMagX;
      float meanMagY = summary.meanMagY;
      float magVariance = summary.magVariance;
      float meanMagZ = summary.meanMagZ;
      float heading = summary.heading;
      byte[] summaryResult;
      if (!jni.isStarted()) {
        com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
            "InertialsMonitorJni called onInertialsSummary() when stopped", '\u00d1', InertialsMonitorJni.logger);
        summaryResult = null;
      } else {
        summaryResult = jni.nativeOnInertialsSummary(jni.nativePointer, now, startTimeMillis,
            endTimeMillis, meanAccelX, meanAccelY, meanAccelZ, accelVariance, isStationary,
            meanGyroX, meanGyroY, meanGyroZ, gyroVariance, meanMagX, meanMagY, magVariance,
            meanMagZ, heading);
      }
      // The native result is parsed into a location. A null result from the stopped branch is
      // passed in the same way.
      location = monitor.parseLocation(summaryResult);
    }
    // Only a non-null location reaches locationSink.
    if (location != null) {
      monitor.locationSink.accept(location);
    }
    EventBus eventBus = monitor.eventBus;
    // Saves the inertial state at most once every two minutes.
    if (eventBus.isActive() && now - monitor.lastStateSaveMillis > 120000L) {
      // The timestamp is updated before the state is fetched. A stopped monitor or a parse failure
      // therefore still postpones the next attempt by two minutes.
      monitor.lastStateSaveMillis = now;
      dispatcher.checkCurrentThread();
      InertialState state;
      // break parse skips the default assignment only after a successful parse. A stopped monitor,
      // null bytes or a parse failure all fall out of the block with DEFAULT_INSTANCE.
      parse: {
        if (jni.isStarted()) {
          byte[] stateBytes;
          if (!jni.isStarted()) {
            com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING,
                "InertialsMonitorJni called getInertialState() when stopped", '\u00d0', InertialsMonitorJni.logger);
            stateBytes = null;
          } else {
            stateBytes = jni.nativeGetInertialState(jni.nativePointer);
          }
          if (stateBytes != null) {
            try {
              if (false) {
                throw (ProtoParseException) null;
              }
              // The whole native byte array, from offset 0 to its length, is parsed as an
              // InertialState using an empty extension registry.
              ProtoExtensionRegistry registry = ProtoExtensionRegistry.getEmptyRegistry();
              LiteMessage parsed = LiteMessage.parsePartialFrom(InertialState.DEFAULT_INSTANCE,
                  stateBytes, 0, stateBytes.length, registry);
              LiteMessage.checkInitialized(parsed);
              state = (InertialState) parsed;
              break parse;
            } catch (ProtoParseException e) {
              com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "Failed to parse InertialState.", '\u00ca',
                  e, InertialsMonitor.logger);
            }
          }
        }
        state = InertialState.DEFAULT_INSTANCE;
      }
      // The state is posted on every save attempt, including when it is the default instance. It
      // is wrapped in a Triple with a fixed key string and true.
      eventBus.post(
          new Triple("com.google.android.apps.gmm.location.navigation.InertialState", state, true));
    }
  }

  @Override
  public final void deliver(BusEvent event) {
    // Categories 0 to 7 select a handler kind. Any other value, including a negative one, goes to
    // the inertials dispatch.
    switch (category) {
      case 0:
        {
          // Category 0: the location pipeline handles location fixes, sensor log entries and route
          // changes, depending on subtype.
          LocationPipeline coordinator = (LocationPipeline) b;
          LocationLogWriter writer;
          LocationLogEntryBuilder entryBuilder;
          LocationLogEntry entry;
          int valueCase;
          LocationUpdateEvent locationEvent;
          switch (subtype) {
            // Subtype 0: a GPS fix is passed straight to onLocationUpdate. A visibility listener,
            // when present, is then marked canceled.
            case 0:
              {
                LocationUpdateEvent gpsEvent = (GpsLocationEvent) event;
                int metricKey = LocationMetricKeys.LOCATION_UPDATE;
                coordinator.onLocationUpdate(gpsEvent.location);
                AbsActionBarView$VisibilityAnimListener listener = coordinator.visibilityListener;
                if (listener != null) {
                  listener.mCanceled = true;
                }
                return;
              }
            // Network, fused and simulated fixes break out of the switch to the shared
            // onLocationUpdate call at the end. Unlike GPS fixes, they leave the visibility
            // listener untouched.
            case 1:
              locationEvent = (NetworkLocationEvent) event;
              break;
            case 2:
              {
                // Subtypes 2, 3, 6 and 7 only verify the event's class through the cast and then
                // return without further work.
                GpsStatusEvent gpsStatusEvent = (GpsStatusEvent) event;
                return;
              }
            case 3:
              {
                WifiScanEvent wifiScanEvent = (WifiScanEvent) event;
                return;
              }
            case 4:
              locationEvent = (FusedLocationEvent) event;
              break;
            case 5:
              locationEvent = (SimulatedLocationEvent) event;
              break;
            case 6:
              {
                NmeaEvent nmeaEvent = (NmeaEvent) event;
                return;
              }
            case 7:
              {
                PedometerEvent pedometerEvent = (PedometerEvent) event;
                return;
              }
            case 8:
              {
                SatelliteStatusEvent satelliteStatusEvent = (SatelliteStatusEvent) event;
                throw null;
              }
            case 9:
              {
                SensorAccuracyEvent sensorAccuracyEvent = (SensorAccuracyEvent) event;
                throw null;
              }
            case 10:
              {
                LocationAvailabilityEvent availabilityEvent = (LocationAvailabilityEvent) event;
                coordinator.reset();
                throw null;
              }
            case 11:
              {
                LocationSettingsEvent settingsEvent = (LocationSettingsEvent) event;
                Checks.checkNotNull(coordinator.locationSettings.get());
                throw null;
              }
            case 12:
              {
                // Subtype 12: writes a log entry holding the sensor's time and scalar value.
                ScalarSensorEvent sensorEvent = (ScalarSensorEvent) event;
                writer = coordinator.locationLogWriter;
                entryBuilder =
                    (LocationLogEntryBuilder) LocationLogEntry.DEFAULT_INSTANCE.H(5);
                long timeMillis = sensorEvent.timeMillis;
                if (!entryBuilder.b.G()) {
                  entryBuilder.x();
                }
                LocationLogEntry timedEntry = (LocationLogEntry) entryBuilder.b;
                // Bit 1 marks timeMillis as present on the entry.
                timedEntry.bitField0 |= 1;
                timedEntry.timeMillis = timeMillis;
                LiteMessageBuilder readingBuilder =
                    (ScalarReadingBuilder) ScalarReading.DEFAULT_INSTANCE.H(5);
                double value = sensorEvent.value;
                if (!readingBuilder.b.G()) {
                  readingBuilder.x();
                }
                ScalarReading readingMessage = (ScalarReading) readingBuilder.b;
                readingMessage.bitField0 = 1 | readingMessage.bitField0;
                readingMessage.value = value;
                if (!entryBuilder.b.G()) {
                  entryBuilder.x();
                }
                entry = (LocationLogEntry) entryBuilder.b;
                ScalarReading reading = (ScalarReading) readingBuilder.v();
                // getClass() throws NullPointerException if the built reading is null, before it
                // is stored in the entry.
                reading.getClass();
                entry.value = reading;
                // valueCase 8 records that the entry's value is a ScalarReading. The lat-long
                // branch below uses 5 for a LatLngReading.
                valueCase = 8;
                entry.valueCase = valueCase;
                // The writer receives the builder itself rather than a built entry.
                writer.write(entryBuilder);
                return;
              }
            case 13:
              {
                // Subtype 13: the event itself is the NavLocation. Only fixes whose provider is
                // neither simulated nor replayed are logged.
                NavLocation navLocation = (NavLocation) event;
                if (navLocation.getProvider() != LocationProvider.SIMULATED
                    && navLocation.getProvider() != LocationProvider.REPLAYED) {
                  writer = coordinator.locationLogWriter;
                  entryBuilder =
                      (LocationLogEntryBuilder) LocationLogEntry.DEFAULT_INSTANCE.H(5);
                  long timeMillis = navLocation.getTimeMillis();
                  if (!entryBuilder.b.G()) {
                    entryBuilder.x();
                  }
                  LocationLogEntry timedEntry = (LocationLogEntry) entryBuilder.b;
                  timedEntry.bitField0 |= 1;
                  timedEntry.timeMillis = timeMillis;
                  LiteMessageBuilder readingBuilder =
                      (LatLngReadingBuilder) LatLngReading.DEFAULT_INSTANCE.H(5);
                  double latitude = navLocation.getLatitude();
                  if (!readingBuilder.b.G()) {
                    readingBuilder.x();
                  }
                  LatLngReading latitudeMessage = (LatLngReading) readingBuilder.b;
                  // Latitude sets bit 1 and longitude sets bit 2 on the reading, before the
                  // reading is attached to the entry.
                  latitudeMessage.bitField0 = 1 | latitudeMessage.bitField0;
                  latitudeMessage.latitude = latitude;
                  double longitude = navLocation.getLongitude();
                  if (!readingBuilder.b.G()) {
                    readingBuilder.x();
                  }
                  LatLngReading longitudeMessage = (LatLngReading) readingBuilder.b;
                  longitudeMessage.bitField0 |= 2;
                  longitudeMessage.longitude = longitude;
                  if (!entryBuilder.b.G()) {
                    entryBuilder.x();
                  }
                  entry = (LocationLogEntry) entryBuilder.b;
                  LatLngReading reading = (LatLngReading) readingBuilder.v();
                  reading.getClass();
                  entry.value = reading;
                  valueCase = 5;
                  entry.valueCase = valueCase;
                  writer.write(entryBuilder);
                  return;
                }
                // Simulated and replayed locations return here without writing anything.
                return;
              }
            case 14:
              {
                MagnetometerEvent magnetometerEvent = (MagnetometerEvent) event;
                throw null;
              }
            case 15:
              {
                OrientationEvent orientationEvent = (OrientationEvent) event;
                throw null;
              }
            case 16:
              // Subtype 16: the new route's id is stored on the pipeline before updateRoute is
              // called.
              coordinator.activeRouteId = ((RouteChangedEvent) event).route.getId();
              coordinator.updateRoute();
              return;
            case 17:
              {
                TripEvent tripEvent = (TripEvent) event;
                throw null;
              }
            case 18:
              {
                SessionResumedEvent resumedEvent = (SessionResumedEvent) event;
                throw null;
              }
            default:
              {
                SettingsChangedEvent settingsChangedEvent = (SettingsChangedEvent) event;
                throw null;
              }
          }
          // Shared tail for network, fused and simulated fixes: each is handed to onLocationUpdate
          // in the same way as a GPS fix.
          int metricKey = LocationMetricKeys.LOCATION_UPDATE;
          coordinator.onLocationUpdate(locationEvent.location);
          return;
        }
      case 1:
        {
          // Category 1: subtype 0 is a speech event, and any other subtype is a connectivity
          // change.
          ConnectivityReporter reporter = (ConnectivityReporter) b;
          if (subtype == 0) {
            SpeechEvent speechEvent = (SpeechEvent) event;
            throw null;
          }
          ConnectivityChangedEvent connectivityEvent = (ConnectivityChangedEvent) event;
          MetricsHolder metricsHolder = reporter.metricsHolder;
          boolean connected = connectivityEvent.connected;
          AppComponent appComponent = metricsHolder.appComponent;
          // The connection state is recorded in the CONNECTION_STATE histogram as 0 when connected
          // and 1 when disconnected.
          if (connected) {
            ((Histogram) appComponent.metricRegistry
                .get(ConnectionMetricKeys.CONNECTION_STATE)).record(0);
          } else {
            ((Histogram) appComponent.metricRegistry
                .get(ConnectionMetricKeys.CONNECTION_STATE)).record(1);
          }
          return;
        }
      // Category 2: all snapping tracer events are handled by dispatchSnappingEvent, which
      // switches on subtype.
      case 2:
        dispatchSnappingEvent(event);
        return;
      case 3:
        {
          // Category 3: subtype 0 is session activation, and any other subtype is session end.
          if (subtype != 0) {
            SessionListenerTracker tracker = (SessionListenerTracker) b;
            SessionEndedEvent endedEvent = (SessionEndedEvent) event;
            throw null;
          }
          SessionListenerTracker tracker = (SessionListenerTracker) b;
          SessionActivatedEvent activatedEvent = (SessionActivatedEvent) event;
          // On activation, the tracker's visibility listener, if present, is marked canceled
          // before the clock is read.
          AbsActionBarView$VisibilityAnimListener listener = tracker.visibilityListener;
          if (listener != null) {
            listener.mCanceled = true;
          }
          tracker.clock.currentTimeMillis();
          throw null;
        }
      case 4:
        {
          // Category 4: subtype 0 is session start, and any other subtype is session end.
          StatusReporter reporter = (StatusReporter) b;
          if (subtype != 0) {
            SessionEndedEvent endedEvent = (SessionEndedEvent) event;
            throw null;
          }
          SessionStartedEvent startedEvent = (SessionStartedEvent) event;
          reporter.clock.currentTimeMillis();
          throw null;
        }
      case 5:
        {
          // Category 5: subtype 0 is session end, which resets the reporter, and any other subtype
          // is session stop.
          Reporter reporter = (LaneReporter) b;
          if (subtype != 0) {
            SessionStoppedEvent stoppedEvent = (SessionStoppedEvent) event;
            throw null;
          }
          SessionEndedEvent endedEvent = (SessionEndedEvent) event;
          reporter.reset();
          throw null;
        }
      case 6:
        {
          // Category 6: subtype 0 is a paused session, and any other subtype is session end.
          Cache cache = (Cache) b;
          if (subtype != 0) {
            SessionEndedEvent endedEvent = (SessionEndedEvent) event;
            throw null;
          }
          SessionPausedEvent pausedEvent = (SessionPausedEvent) event;
          throw null;
        }
      case 7:
        {
          // Category 7: any non-zero subtype is a pedometer reading, and subtype 0 is a session
          // stop.
          if (subtype != 0) {
            PedometerTracker tracker = (PedometerTracker) b;
            PedometerEvent pedometerEvent = (PedometerEvent) event;
            long now = tracker.clock.currentTimeMillis();
            // received is set for every reading. cadenceSeen becomes true on the first positive
            // cadence and is not cleared in this method.
            tracker.received = true;
            if (pedometerEvent.hasCadence() && pedometerEvent.cadence > 0.0F) {
              tracker.cadenceSeen = true;
            }
            // lastEventMillis is updated on every reading, including readings that are not
            // reported.
            tracker.lastEventMillis = now;
            // At most one report every five seconds, counted from the last report.
            if (now - tracker.e >= 5000L) {
              if (pedometerEvent.hasCadence()) {
                int stepCount = pedometerEvent.stepCount;
                float cadence = pedometerEvent.cadence;
                DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
                // The cadence is passed only if a positive cadence has been seen before, otherwise
                // NaN. It is widened from float to double.
                tracker.report(now, stepCount, tracker.cadenceSeen ? cadence : Double.NaN);
              } else {
                int stepCount = pedometerEvent.stepCount;
                DispatchThread.LOCATION_DISPATCHER.checkCurrentThread();
                // Readings without a cadence report only their step count, with NaN for cadence.
                tracker.report(now, stepCount, Double.NaN);
              }
            }
            return;
          }
          // Subtype 0: a session stop reads the clock and sets received before going on.
          PedometerTracker tracker = (PedometerTracker) b;
          SessionStoppedEvent stoppedEvent = (SessionStoppedEvent) event;
          tracker.clock.currentTimeMillis();
          tracker.received = true;
          throw null;
        }
      // Any category not listed above is treated as an inertials monitor event.
      default:
        dispatchInertialsEvent(event);
        return;
    }
  }
}

package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.dd.DeviceStateChangedEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;

/**
 * Routes events to the matching handler of {@link MyLocationTarget}, chosen by the event type.
 */
public final class MyLocationEventDispatcher
        extends com.google.android.libraries.navigation.internal.ir.EventSubscriber {
    /**
     * Fixed at construction and selects the case in a(), so each instance handles only one event
     * class.
     */
    private final int eventType;

    public MyLocationEventDispatcher(int eventType, Class cls, com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget instance, DispatchThread executor) {
        super(cls, instance, executor);
        this.eventType = eventType;
    }

    @Override
    public final void deliver(com.google.android.libraries.navigation.internal.it.BusEvent event) {
        // Each case casts b and the event to that case's types, so a mismatched pair throws
        // ClassCastException before any handler runs.
        switch (eventType) {
            case 0:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target0 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.rw.MarkerUpdateEvent e0 = (com.google.android.libraries.navigation.internal.rw.MarkerUpdateEvent) event;
                com.google.android.libraries.navigation.internal.mylocation.MyLocationRenderer renderer = target0.state.renderer;
                // Update right away when attached, otherwise remember the update for later.
                if (renderer.markerView == null || !renderer.attached) {
                    renderer.updatePending = true;
                } else {
                    renderer.markerView.e();
                }
                return;
            case 1:
                ((com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b).onDisplayChanged((com.google.android.libraries.navigation.internal.di.MapShownEvent) event);
                return;
            case 2:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target2 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.df.LocationStateEvent e2 = (com.google.android.libraries.navigation.internal.df.LocationStateEvent) event;
                com.google.android.libraries.navigation.internal.mylocation.MyLocationState myloc = target2.state;
                // i is the state carried by the event, and rawTarget is the current mode of the
                // location state.
                int i = e2.a;
                int rawTarget = myloc.mode;
                // A single -1 is ignored while in mode 0 if the flag is set; the flag is consumed either way.
                boolean skipUpdate = rawTarget == 0 && myloc.suppressNextUnset && i == -1;
                myloc.suppressNextUnset = false;
                // With options.k set, mode 1 always forces displayed state 3, whatever i is and
                // even when skipUpdate is true.
                if (myloc.options.k && rawTarget == 1) {
                    myloc.displayedState = 3;
                    myloc.renderer.setState(3);
                } else if (myloc.displayedState != i && !skipUpdate) {
                    myloc.displayedState = i;
                    myloc.renderer.setState(i);
                }
                // The listener receives every event, including ones whose state update was skipped
                // or forced to 3.
                target2.state.listener.d(e2);
                return;
            case 3:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target3 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.df.LocationResetEvent e3 = (com.google.android.libraries.navigation.internal.df.LocationResetEvent) event;
                // None of the event's data is used here; only resetMarker runs.
                target3.resetMarker();
                return;
            case 4:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target4 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.dz.MarkerRedrawEvent e4 = (com.google.android.libraries.navigation.internal.dz.MarkerRedrawEvent) event;
                target4.refreshMarker();
                return;
            case 5:
                ((com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b).onAvailabilityChanged((com.google.android.libraries.navigation.internal.df.LocationAvailableEvent) event);
                return;
            case 6:
                ((com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b).onNavigationUpdate((com.google.android.libraries.navigation.internal.do_.NavigationUpdateEvent) event);
                return;
            case 7:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target7 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.do_.a_2 e7 = (com.google.android.libraries.navigation.internal.do_.a_2) event;
                return;
            case 8:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target8 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.do_.q_2 e8 = (com.google.android.libraries.navigation.internal.do_.q_2) event;
                return;
            case 9:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target9 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.do_.o_2 e9 = (com.google.android.libraries.navigation.internal.do_.o_2) event;
                return;
            case 10:
                ((com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b).onDeviceStateChanged((DeviceStateChangedEvent) event);
                return;
            // Any eventType outside 0 to 10 ends up here. onGlobalEvent is static, so it does not
            // depend on which target b is.
            default:
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget target12 = (com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.db.LayerEvent e12 = (com.google.android.libraries.navigation.internal.db.LayerEvent) event;
                com.google.android.libraries.navigation.internal.mylocation.MyLocationTarget.onGlobalEvent();
                return;
        }
    }
}

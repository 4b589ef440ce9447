/*
 * One subclass serves several event types. Each instance keeps the eventType index given at
 * construction, and deliver switches on it to cast the event to the matching class and act on the
 * MyLocationTarget. Cases 0 and 2 change the target's state and renderer directly. Cases 1, 3, 4,
 * 5, 6 and 10 call a target method.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.dd.DeviceStateChangedEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;

/**
 * Routes events to the matching handler of {@link MyLocationTarget}, chosen by the event type.
 */
public final class MyLocationEventDispatcher
        extends com.google.android.libraries.navigation.internal.ir.EventSubscriber {
    /**
     * Fixed at construction. Any index outside 0 to 10 reaches the default branch, so the event
     * must then be a LayerEvent or the cast throws.
     */
    private final int eventType;

    public MyLocationEventDispatcher(int eventType, Class cls, MyLocationTarget instance, DispatchThread executor) {
        super(cls, instance, executor);
        this.eventType = eventType;
    }

    @Override
    public final void deliver(com.google.android.libraries.navigation.internal.it.BusEvent event) {
        switch (eventType) {
            case 0:
                MyLocationTarget target0 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.rw.MarkerUpdateEvent e0 = (com.google.android.libraries.navigation.internal.rw.MarkerUpdateEvent) event;
                // The renderer is looked up through the target's state on every event, not cached.
                MyLocationRenderer renderer = target0.state.renderer;
                // Update right away when attached, otherwise remember the update for later.
                if (renderer.markerView == null || !renderer.attached) {
                    // A pending flag is set rather than dropping the event, so a later attach can
                    // act on it.
                    renderer.updatePending = true;
                } else {
                    renderer.markerView.scheduleUpdate();
                }
                return;
            // Cases 1, 5, 6 and 10 only cast the event and hand it to a target method.
            case 1:
                ((MyLocationTarget) b).onDisplayChanged((com.google.android.libraries.navigation.internal.di.MapShownEvent) event);
                return;
            case 2:
                MyLocationTarget target2 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.df.LocationStateEvent e2 = (com.google.android.libraries.navigation.internal.df.LocationStateEvent) event;
                MyLocationState state = target2.state;
                // locationState is the state carried by the event, and mode is the current mode of
                // the layer's state.
                int locationState = e2.a;
                // Mode is read before the flag is cleared, so it cannot be affected by this event.
                int mode = state.mode;
                // A single -1 is ignored while in mode 0 if the flag is set; the flag is consumed either way.
                boolean skipUpdate = mode == 0 && state.suppressNextUnset && locationState == -1;
                // Cleared on every state event, including one that is not -1 or arrives outside
                // mode 0, so it can only ever suppress the very next event.
                state.suppressNextUnset = false;
                // With options.forceNavigatingState set, mode 1 always forces displayed state 3, whatever locationState is and
                // even when skipUpdate is true.
                if (state.options.forceNavigatingState && mode == 1) {
                    state.displayedState = 3;
                    // displayedState is stored first, so a later event carrying 3 finds no change
                    // and skips the renderer.
                    state.renderer.setState(3);
                } else if (state.displayedState != locationState && !skipUpdate) {
                    state.displayedState = locationState;
                    state.renderer.setState(locationState);
                }
                // Runs for every state event, whether or not the displayed state changed or was
                // suppressed.
                target2.state.provider.onLocationState(e2);
                return;
            case 3:
                MyLocationTarget target3 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.df.LocationResetEvent e3 = (com.google.android.libraries.navigation.internal.df.LocationResetEvent) event;
                // Runs resetMarker for each reset event, with no other work.
                target3.resetMarker();
                return;
            case 4:
                MyLocationTarget target4 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.dz.MarkerRedrawEvent e4 = (com.google.android.libraries.navigation.internal.dz.MarkerRedrawEvent) event;
                target4.refreshMarker();
                return;
            case 5:
                ((MyLocationTarget) b).onAvailabilityChanged((com.google.android.libraries.navigation.internal.df.LocationAvailableEvent) event);
                return;
            case 6:
                ((MyLocationTarget) b).onNavigationUpdate((com.google.android.libraries.navigation.internal.do_.NavigationUpdateEvent) event);
                return;
            case 7:
                MyLocationTarget target7 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.do_.a_2 e7 = (com.google.android.libraries.navigation.internal.do_.a_2) event;
                return;
            case 8:
                MyLocationTarget target8 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.do_.q_2 e8 = (com.google.android.libraries.navigation.internal.do_.q_2) event;
                return;
            case 9:
                MyLocationTarget target9 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.do_.o_2 e9 = (com.google.android.libraries.navigation.internal.do_.o_2) event;
                return;
            case 10:
                ((MyLocationTarget) b).onDeviceStateChanged((DeviceStateChangedEvent) event);
                return;
            // Any unlisted index, such as 11 or a negative value, lands here and calls the static
            // onGlobalEvent, which takes no arguments.
            default:
                MyLocationTarget target12 = (MyLocationTarget) b;
                com.google.android.libraries.navigation.internal.db.LayerEvent e12 = (com.google.android.libraries.navigation.internal.db.LayerEvent) event;
                MyLocationTarget.onGlobalEvent();
                return;
        }
    }
}

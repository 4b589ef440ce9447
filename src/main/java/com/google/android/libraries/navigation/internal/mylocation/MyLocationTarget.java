/*
 * Connects the my-location layer to the event bus and applies its events to the shared
 * MyLocationState. register subscribes one dispatcher per event type, each given its index in the
 * events array, and subscribes the Triple provider separately to NavLocation fixes. The handlers
 * then change the renderer's attachment and marker state or the navigation mode, or ask for a
 * marker update, which is deferred through updatePending when the marker cannot take it yet.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.navigation.internal.df.LocationAvailableEvent;
import com.google.android.libraries.navigation.internal.di.MapShownEvent;
import com.google.android.libraries.navigation.internal.dd.DeviceStateChangedEvent;
import com.google.android.libraries.navigation.internal.io.DispatchThread;
import com.google.android.libraries.navigation.internal.ir.EventBus;
import com.google.android.libraries.navigation.internal.ir.EventSubscriber;
import com.google.android.libraries.navigation.internal.locationmodel.NavLocation;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The my-location layer on the event bus: its events reach the state, the renderer and the marker on the UI thread. */
public final class MyLocationTarget {
    public final MyLocationState state;

    public MyLocationTarget(MyLocationState state) {
        this.state = state;
    }

    /** Registers the layer's subscribers, and the provider's for the pipeline's published fixes. */
    public void register(EventBus bus, Triple provider) {
        // Order matters here: each class's index is the type number its dispatcher is given, so
        // inserting or reordering entries changes the number every later dispatcher gets.
        Class[] events = {com.google.android.libraries.navigation.internal.rw.MarkerUpdateEvent.class, MapShownEvent.class,
                com.google.android.libraries.navigation.internal.df.LocationStateEvent.class, com.google.android.libraries.navigation.internal.df.LocationResetEvent.class,
                com.google.android.libraries.navigation.internal.dz.MarkerRedrawEvent.class, LocationAvailableEvent.class,
                com.google.android.libraries.navigation.internal.do_.NavigationUpdateEvent.class, com.google.android.libraries.navigation.internal.do_.a_2.class,
                com.google.android.libraries.navigation.internal.do_.q_2.class, com.google.android.libraries.navigation.internal.do_.o_2.class,
                DeviceStateChangedEvent.class, com.google.android.libraries.navigation.internal.db.LayerEvent.class};
        // A LinkedHashMap keeps the subscribers in the array's order.
        Map<Class, EventSubscriber> subscribers = new LinkedHashMap<>();
        for (int type = 0; type < events.length; type++) {
            subscribers.put(events[type], new MyLocationEventDispatcher(type, events[type], this, DispatchThread.a));
        }
        bus.register(this, subscribers);
        // The provider is registered as its own subscriber, so published fixes go to it and not
        // through this target.
        bus.register(provider, Collections.singletonMap(NavLocation.class, new LocationEventHandler(NavLocation.class, provider, DispatchThread.a)));
    }

    public void onDisplayChanged(MapShownEvent event) {
        // Attaching makes any update left pending while hidden. Detaching only clears the flag, so
        // later refreshes stay pending.
        state.renderer.attach(event.a);
    }

    /** Takes the marker off until the location state comes again. */
    public void resetMarker() {
        // The provider's fix and version are left as they are; only what the renderer shows is
        // cleared.
        state.displayedState = 0;
        state.renderer.setState(0);
        state.renderer.drawn = false;
    }

    /** Updates the marker now, or once it is shown. */
    public void refreshMarker() {
        MyLocationRenderer renderer = state.renderer;
        // Without a marker view, or while detached, the request is only remembered. For example, a
        // fix in OFF mode before the map is shown sets updatePending, and a later attach(true)
        // schedules the frame.
        if (renderer.markerView == null || !renderer.attached) {
            renderer.updatePending = true;
        } else {
            renderer.markerView.scheduleUpdate();
        }
    }

    public void onAvailabilityChanged(LocationAvailableEvent event) {
        // Regaining availability does nothing here.
        if (!event.a) {
            resetMarker();
        }
    }

    public void onNavigationUpdate(com.google.android.libraries.navigation.internal.do_.NavigationUpdateEvent event) {
        // Stores the mode number as given; MyLocationState reads 1 as navigating.
        state.mode = event.a;
    }

    public void onDeviceStateChanged(DeviceStateChangedEvent event) {
        // Any device state change, whatever it is, redraws the marker at the current fix.
        refreshMarker();
    }

    /** An event for every layer carries nothing for this one. */
    public static void onGlobalEvent() {
    }
}

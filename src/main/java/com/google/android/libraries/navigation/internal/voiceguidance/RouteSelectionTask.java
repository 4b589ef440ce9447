/*
 * Prepares route switching after audio focus is granted for a ready route. On the dispatch thread
 * it makes sure the route controller has a RouteCallback registered with the media router for
 * SELECTOR, then remembers the selected route as pendingRoute, sets routeState to 2 and selects
 * the default route. When the route is not ready it instead asks the volume controller, if one is
 * set, to restore volume and report the alert ready.
 */
package com.google.android.libraries.navigation.internal.voiceguidance;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.io.DispatchThread;

import i1.MediaRouter;
import i1.RouteInfo;

import java.util.ArrayList;

public final class RouteSelectionTask implements Runnable {
    public final AudioRouteController controller;

    public RouteSelectionTask(AudioRouteController audioRouteController) {
        this.controller = audioRouteController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The pendingRoute and routeState written below are also read by stopPlaybackRoute, which
        // checks the same thread.
        DispatchThread.a.checkCurrentThread();
        RemoteAudioRouteController routeController = (RemoteAudioRouteController) this.controller;
        if (routeController.isRouteReady()) {
            // The callback is created and registered once per route controller; later runs skip to
            // route selection because routeCallback is then set.
            if (routeController.routeCallback == null) {
                RouteCallback callback = new RouteCallback(routeController);
                routeController.routeCallback = callback;
                MediaRouter router = routeController.router;
                i1.MediaRouteSelector selector = RemoteAudioRouteController.SELECTOR;
                router.getClass();
                if (selector == null) {
                    throw new IllegalArgumentException("selector must not be null");
                }
                MediaRouter.checkCallingThread();
                // Find or create the record for this callback, then merge the selector's categories into it.
                ArrayList records = router.callbackRecords;
                int size = records.size();
                int changed = 0;
                int index = 0;
                // Linear search by callback identity; index ends at -1 when no record holds this
                // callback.
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (((i1.CallbackRecord) records.get(index)).callback == callback) {
                        break;
                    }
                    index++;
                }
                i1.CallbackRecord record;
                // A new record is appended so later lookups find it; an existing one is updated in
                // place.
                if (index < 0) {
                    record = new i1.CallbackRecord(router, callback);
                    records.add(record);
                } else {
                    record = (i1.CallbackRecord) records.get(index);
                }
                // changed is set only when flags really move to 4. This avoids a notification when
                // nothing changed.
                if (4 != record.flags) {
                    record.flags = 4;
                    changed = 1;
                }
                // The timestamp is set whether the record is new or reused.
                record.timestamp = SystemClock.elapsedRealtime();
                i1.MediaRouteSelector current = record.selector;
                // Both selectors get their category lists filled in before containsAll compares
                // them.
                current.ensureControlCategories();
                selector.ensureControlCategories();
                // If the record already holds every selector category, the merge is skipped.
                // Notification then depends only on the flags change.
                if (!current.controlCategories.containsAll(selector.controlCategories)) {
                    i1.MediaRouteSelector existing = record.selector;
                    if (existing == null) {
                        throw new IllegalArgumentException("selector must not be null");
                    }
                    existing.ensureControlCategories();
                    ArrayList list;
                    // The merged list starts as a copy of the record's categories, or null when it
                    // has none, so a list is built only once something is added.
                    if (!existing.controlCategories.isEmpty()) {
                        list = new ArrayList<>(existing.controlCategories);
                    } else {
                        list = null;
                    }
                    ArrayList added = selector.getControlCategories();
                    if (!added.isEmpty()) {
                        for (String category : (ArrayList<String>) added) {
                            if (category == null) {
                                // A null category fails the whole merge before record.selector is
                                // replaced.
                                throw new IllegalArgumentException("category must not be null");
                            }
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Duplicates are skipped: merging [a, b] with [b, c] gives [a, b, c]
                            // in that order.
                            if (!list.contains(category)) {
                                list.add(category);
                            }
                        }
                    }
                    i1.MediaRouteSelector merged;
                    // When both lists are empty, i1.MediaRouteSelector.EMPTY is used instead of building a new
                    // bundle.
                    if (list == null) {
                        merged = i1.MediaRouteSelector.EMPTY;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("controlCategories", list);
                        merged = new i1.MediaRouteSelector(bundle, list);
                    }
                    record.selector = merged;
                    // The discovery request is updated once the record holds the merged selector.
                    MediaRouter.getGlobalRouter().updateDiscoveryRequest();
                } else if (changed != 0) {
                    MediaRouter.getGlobalRouter().updateDiscoveryRequest();
                }
            }
            routeController.router.getClass();
            MediaRouter.checkCallingThread();
            // The route selected before the switch is kept as pendingRoute, which
            // stopPlaybackRoute later compares with the selected route by id.
            RouteInfo selectedRoute = MediaRouter.getGlobalRouter().selectedRoute;
            if (selectedRoute != null) {
                routeController.pendingRoute = selectedRoute;
                routeController.routeState = 2;
                routeController.router.getClass();
                MediaRouter.checkCallingThread();
                RouteInfo defaultRoute = MediaRouter.getGlobalRouter().defaultRoute;
                if (defaultRoute != null) {
                    MediaRouter.checkCallingThread();
                    // selectRoute is called with the same argument 3 that stopPlaybackRoute uses
                    // when switching back to pendingRoute.
                    MediaRouter.getGlobalRouter().selectRoute(defaultRoute, 3);
                } else {
                    // By this point pendingRoute and routeState are already set, so this throw
                    // leaves them updated without any route selected.
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
            } else {
                throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
            }
        } else {
            // With no ready route there is nothing to select; the volume controller is null until
            // create() assigns it, and then this branch does nothing.
            VolumeController volumeController = routeController.volumeController;
            if (volumeController != null) {
                volumeController.restoreVolume();
            }
        }
    }
}

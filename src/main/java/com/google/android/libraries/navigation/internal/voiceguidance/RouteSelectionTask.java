package com.google.android.libraries.navigation.internal.voiceguidance;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.libraries.navigation.internal.io.DispatchThread;

import i1.a0_2;
import i1.b0_2;

import java.util.ArrayList;

/**
 * Picks the audio route for an alert when the route is ready. Otherwise it puts the volume back
 * and reports the alert ready.
 */
public final class RouteSelectionTask implements Runnable {
    public final AudioRouteController controller;

    public RouteSelectionTask(AudioRouteController audioRouteController) {
        this.controller = audioRouteController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Must run on the UI thread. It changes routeController fields that stopPlaybackRoute also
        // reads on the UI thread.
        DispatchThread.a.checkCurrentThread();
        // The cast assumes the controller was built by VoiceGuidanceController.create, which
        // always passes a RemoteAudioRouteController.
        RemoteAudioRouteController routeController = (RemoteAudioRouteController) this.controller;
        if (routeController.isRouteReady()) {
            // The callback is registered only once. Later runs reuse it and go straight to route
            // selection.
            if (routeController.routeCallback == null) {
                RouteCallback callback = new RouteCallback(routeController);
                routeController.routeCallback = callback;
                b0_2 router = routeController.router;
                i1.s_2 selector = RemoteAudioRouteController.SELECTOR;
                router.getClass();
                if (selector == null) {
                    throw new IllegalArgumentException("selector must not be null");
                }
                b0_2.a();
                // Find or create the record for this callback, then merge the selector's categories into it.
                ArrayList records = router.b;
                int size = records.size();
                int changed = 0;
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    if (((i1.u_2) records.get(index)).b == callback) {
                        break;
                    }
                    index++;
                }
                i1.u_2 record;
                if (index < 0) {
                    record = new i1.u_2(router, callback);
                    records.add(record);
                } else {
                    record = (i1.u_2) records.get(index);
                }
                // changed is set only when d really moves to 4. This avoids a notification when
                // nothing changed.
                if (4 != record.d) {
                    record.d = 4;
                    changed = 1;
                }
                // The record's timestamp is refreshed on every run, whether or not anything else
                // changed.
                record.e = SystemClock.elapsedRealtime();
                i1.s_2 current = record.c;
                current.a();
                selector.a();
                // If the record already holds every selector category, the merge is skipped.
                // Notification then depends only on the d change.
                if (!current.b.containsAll(selector.b)) {
                    i1.s_2 existing = record.c;
                    if (existing == null) {
                        throw new IllegalArgumentException("selector must not be null");
                    }
                    existing.a();
                    ArrayList list;
                    // The merge keeps the existing order and appends new categories without
                    // duplicates. For example, [A, B] plus [B, C] gives [A, B, C].
                    if (!existing.b.isEmpty()) {
                        list = new ArrayList<>(existing.b);
                    } else {
                        list = null;
                    }
                    ArrayList added = selector.b();
                    if (!added.isEmpty()) {
                        for (String category : (ArrayList<String>) added) {
                            if (category == null) {
                                // A null category fails the whole merge before record.c is
                                // replaced.
                                throw new IllegalArgumentException("category must not be null");
                            }
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (!list.contains(category)) {
                                list.add(category);
                            }
                        }
                    }
                    i1.s_2 merged;
                    // When both lists are empty, i1.s_2.c is used instead of building a new
                    // bundle.
                    if (list == null) {
                        merged = i1.s_2.c;
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("controlCategories", list);
                        merged = new i1.s_2(bundle, list);
                    }
                    record.c = merged;
                    b0_2.b().i();
                } else if (changed != 0) {
                    b0_2.b().i();
                }
            }
            routeController.router.getClass();
            b0_2.a();
            a0_2 selectedRoute = b0_2.b().r;
            if (selectedRoute != null) {
                // The route that was selected before the switch is saved in pendingRoute.
                // stopPlaybackRoute compares against it and switches back to it.
                routeController.pendingRoute = selectedRoute;
                routeController.routeState = 2;
                routeController.router.getClass();
                b0_2.a();
                a0_2 defaultRoute = b0_2.b().p;
                if (defaultRoute != null) {
                    b0_2.a();
                    b0_2.b().g(defaultRoute, 3);
                } else {
                    // Both this and the selected-route lookup throw instead of proceeding with a
                    // null route.
                    throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                }
            } else {
                throw new IllegalStateException("There is no currently selected route.  The media router has not yet been fully initialized.");
            }
        } else {
            // volumeController is wired in only at the end of create, so it may still be null
            // here.
            VolumeController volumeController = routeController.volumeController;
            if (volumeController != null) {
                volumeController.restoreVolume();
            }
        }
    }
}

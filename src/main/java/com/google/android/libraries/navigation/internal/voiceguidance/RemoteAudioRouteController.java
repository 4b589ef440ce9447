package com.google.android.libraries.navigation.internal.voiceguidance;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.preferences.Preferences;

import i1.GlobalMediaRouter;
import i1.MediaRouteSelector;
import i1.MediaRouter;
import i1.RouteInfo;

import java.util.ArrayList;

/**
 * Moves alerts from a remote audio route to the phone's default route and back. routeState: 1 idle,
 * 2 switching to the default route, 3 on the default route, 4 switching back.
 */
public final class RemoteAudioRouteController implements AudioRouteController {
    /** Asks for routes that play live audio. */
    static final MediaRouteSelector SELECTOR;

    static {
        ArrayList<String> categories = new ArrayList<>();
        categories.add("android.media.intent.category.LIVE_AUDIO");
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        SELECTOR = new MediaRouteSelector(bundle, categories);
    }

    final Preferences preferences;
    public final MediaRouter router;
    public RouteInfo pendingRoute;
    public int routeState = 1;
    VolumeController volumeController;
    RouteCallback routeCallback;

    public RemoteAudioRouteController(Preferences preferences, MediaRouter router) {
        this.preferences = preferences;
        this.router = router;
    }

    /** True while the audio plays on a route other than the default one. */
    @Override
    public boolean isRouteReady() {
        MediaRouter.checkCallingThread();
        GlobalMediaRouter shared = MediaRouter.getGlobalRouter();
        return shared.selectedRoute != shared.defaultRoute;
    }
}

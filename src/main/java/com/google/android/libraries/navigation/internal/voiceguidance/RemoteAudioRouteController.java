package com.google.android.libraries.navigation.internal.voiceguidance;

import android.os.Bundle;

import com.google.android.libraries.navigation.internal.preferences.Preferences;

import i1.a0_2;
import i1.b0_2;
import i1.s_2;
import i1.x_2;

import java.util.ArrayList;

/**
 * Moves alerts from a remote audio route to the phone's default route and back. routeState: 1 idle,
 * 2 switching to the default route, 3 on the default route, 4 switching back.
 */
public final class RemoteAudioRouteController implements AudioRouteController {
    /** Asks for routes that play live audio. */
    static final s_2 SELECTOR;

    static {
        ArrayList<String> categories = new ArrayList<>();
        categories.add("android.media.intent.category.LIVE_AUDIO");
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("controlCategories", categories);
        SELECTOR = new s_2(bundle, categories);
    }

    final Preferences preferences;
    public final b0_2 router;
    public a0_2 pendingRoute;
    public int routeState = 1;
    VolumeController volumeController;
    RouteCallback routeCallback;

    public RemoteAudioRouteController(Preferences preferences, b0_2 router) {
        this.preferences = preferences;
        this.router = router;
    }

    /** True while the audio plays on a route other than the default one. */
    @Override
    public boolean isRouteReady() {
        b0_2.a();
        x_2 shared = b0_2.b();
        return shared.r != shared.p;
    }
}

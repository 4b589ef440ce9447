package com.google.android.libraries.navigation.internal.no;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.nu.EntityMaker;
import com.google.android.libraries.navigation.internal.pt.h_2;

/**
 * The map's loaded state, which the map publishes once it can show a camera position; route overlays
 * use its resources, entity factory and legacy label host.
 */
public final class MapLoadedState {
    public Resources a;
    public EntityMaker c;
    public h_2 d;

    public Resources V() {
        return a;
    }

    public EntityMaker T() {
        return c;
    }

    public h_2 b() {
        return d;
    }
}

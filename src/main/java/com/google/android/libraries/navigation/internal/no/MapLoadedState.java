package com.google.android.libraries.navigation.internal.no;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.nu.EntityMaker;
import com.google.android.libraries.navigation.internal.pt.LegacyLabels;

/**
 * The map's loaded state, which the map publishes once it can show a camera position; route overlays
 * use its resources, entity factory and legacy label host.
 */
public final class MapLoadedState {
    public Resources a;
    public EntityMaker c;
    public LegacyLabels d;

    public Resources V() {
        return a;
    }

    public EntityMaker T() {
        return c;
    }

    public LegacyLabels b() {
        return d;
    }
}

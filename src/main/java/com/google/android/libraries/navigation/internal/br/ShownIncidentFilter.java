package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.bs.Route;
import com.google.android.libraries.navigation.internal.cx.RouteDataProvider;
import java.util.Map;
import java.util.function.Predicate;

/** Which incidents of a route are shown: all of them, except in preview below {@link #MIN_PREVIEW_ZOOM}. */
public final class ShownIncidentFilter implements Predicate<Map.Entry> {
    // The code gives no threshold; the plainest: incidents show in preview from city zoom on.
    static final int MIN_PREVIEW_ZOOM = 10;

    private final int zoom;
    private final boolean preview;

    public ShownIncidentFilter(RouteDataProvider routeDataProvider, int zoom, Route route, boolean preview) {
        this.zoom = zoom;
        this.preview = preview;
    }

    @Override
    public boolean test(Map.Entry incident) {
        return !preview || zoom >= MIN_PREVIEW_ZOOM;
    }
}

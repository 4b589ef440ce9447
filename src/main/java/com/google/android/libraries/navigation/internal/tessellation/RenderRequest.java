package com.google.android.libraries.navigation.internal.tessellation;

/** A request to render a tile's roads: zoom, road style, route state and map type codes (0 unset). */
public class RenderRequest {
    public int zoom;
    public RoadStyleKey style;
    public int routeStateCode;
    public int mapTypeCode;

    public int zoom() {
        return zoom;
    }
}

/*
 * Any code that indexes by ordinal() depends on this declaration order. Inserting a constant
 * shifts the index of every later one.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public enum RenderPass {
    UNDERLAY_PASS,
    STENCIL_PASS,
    BASE_TILE_PASS,
    OVERLAY_TILE_PASS,
    TRAFFIC_PASS,
    INDOOR_PASS,
    TRANSIT_PASS,
    BICYCLING_PASS,
    CLIENT_INJECTED_PASS,
    POLYLINE_PASS,
    BUILDING_PASS,
    OCCLUDED_ROUTES_PASS,
    LABEL_PASS,
    MY_MAPS_PASS,
    NON_PORTED_CLIENT_INJECTED_PASS,
    BENCHMARK_PASS;
}

/*
 * Road-line drawable for a tile: the constructor hands layer, style key, render target, bounds and
 * visibility straight to MapDrawable, and boundsOf works out those bounds from a feature's
 * polylines.
 */
package com.google.android.libraries.navigation.internal.drawing;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.renderer.Bounds;
import com.google.android.libraries.geo.mapcore.renderer.LayerType;
import com.google.android.libraries.geo.mapcore.renderer.MapDrawable;
import com.google.android.libraries.navigation.internal.tessellation.RoadFeature;
import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.RoadStyleKey;

/** The lines of a tile's roads. */
public final class RoadLineDrawable extends MapDrawable {
    public RoadLineDrawable(LayerType type, RoadStyleKey style, RenderTarget target, Bounds bounds, boolean visible) {
        super(type, style, target, bounds, visible);
    }

    /** The box of the feature's points (the style's widths are drawn in screen space). */
    public static Bounds boundsOf(RoadFeature feature, Style style) {
        // Starting each minimum at MAX_VALUE and each maximum at MIN_VALUE lets the first point
        // set all four; with no points they stay crossed.
        int xMin = Integer.MAX_VALUE, yMin = Integer.MAX_VALUE, xMax = Integer.MIN_VALUE, yMax = Integer.MIN_VALUE;
        for (Polyline line : feature.lines) {
            int[] coords = line.getCoords();
            // Coords are interleaved x,y pairs, and i + 1 < length drops a lone trailing value;
            // for example {3, 7, 1, 9} gives x 1 to 3 and y 7 to 9.
            for (int i = 0; i + 1 < coords.length; i += 2) {
                xMin = Math.min(xMin, coords[i]);
                xMax = Math.max(xMax, coords[i]);
                yMin = Math.min(yMin, coords[i + 1]);
                yMax = Math.max(yMax, coords[i + 1]);
            }
        }
        // Crossed limits mean no point was seen, so an empty Bounds is returned rather than an
        // inverted box.
        return xMin > xMax ? new Bounds() : new Bounds(xMin, yMin, xMax, yMax);
    }
}

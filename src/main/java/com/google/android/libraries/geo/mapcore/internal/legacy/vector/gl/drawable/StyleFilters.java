package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.tessellation.StrokeSegment;
import com.google.android.libraries.navigation.internal.tessellation.Style;

/** Which area styles are batched: those with area strokes, when one of them has a width. */
public final class StyleFilters {
    private StyleFilters() {
    }

    public static boolean isSupported(Style style) {
        return style.areaStrokes.length > 0;
    }

    public static boolean isActive(Style style) {
        for (StrokeSegment stroke : style.areaStrokes) {
            if (stroke.width > 0) {
                return true;
            }
        }
        return false;
    }
}

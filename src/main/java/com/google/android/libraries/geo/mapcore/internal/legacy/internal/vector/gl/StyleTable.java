package com.google.android.libraries.geo.mapcore.internal.legacy.internal.vector.gl;

import com.google.android.libraries.navigation.internal.tessellation.Style;
import com.google.android.libraries.navigation.internal.tessellation.StrokeSegment;
import com.google.android.libraries.navigation.internal.tessellation.StyleSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The rows of a road style texture: each (style set, key) gets one, after baseIndex. */
public final class StyleTable {
    public int baseIndex;
    private final HashMap<List<Object>, Integer> rows = new HashMap<>();

    /** The number of strokes of the style. */
    public int countFor(Style style) {
        return style.strokes.length;
    }

    /** The style's first stroke. */
    public StrokeSegment segmentFor(Style style) {
        return style.strokes[0];
    }

    /** The row of the set under the key, added at the end when new. */
    public int indexFor(StyleSet set, Object key) {
        List<Object> rowKey = Arrays.asList(set, key);
        Integer row = rows.get(rowKey);
        if (row == null) {
            row = baseIndex + rows.size();
            rows.put(rowKey, row);
        }
        return row;
    }
}

package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.afc.CountingMap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The style texture of a mesh: each group's row (two texels each) and the largest line scale. */
public final class BatchStyle extends BatchKey {
    public final Map<StyleGroup, Integer> rows;
    public final float maxScale;

    private BatchStyle(Map<StyleGroup, Integer> rows, float maxScale) {
        super(null, 0);
        this.rows = rows;
        this.maxScale = maxScale;
    }

    /** Rows as the map numbered the groups. */
    public static BatchStyle fromCounts(CountingMap indices, float maxScale) {
        return new BatchStyle(new IndexView(indices), maxScale);
    }

    /** Rows for the entries' groups in first-seen order; the scale is the largest, at least 1. */
    public static BatchStyle fromGroup(List<StyleEntry> entries) {
        Map<StyleGroup, Integer> rows = new LinkedHashMap<>();
        float maxScale = 1.0f;
        for (StyleEntry entry : entries) {
            rows.putIfAbsent(entry.group, rows.size());
            maxScale = Math.max(maxScale, entry.scale);
        }
        return new BatchStyle(rows, maxScale);
    }

    private static final class IndexView extends java.util.AbstractMap<StyleGroup, Integer> {
        private final CountingMap indices;

        IndexView(CountingMap indices) {
            this.indices = indices;
        }

        @Override
        public Integer get(Object group) {
            return indices.get(group);
        }

        @Override
        public java.util.Set<Entry<StyleGroup, Integer>> entrySet() {
            throw new UnsupportedOperationException();
        }
    }
}

package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import java.util.Arrays;
import java.util.List;

/** The path segments of a route, by id. */
public final class PathSegments {
    private final List<Polyline> segments;

    public PathSegments(List<Polyline> segments) {
        this.segments = segments;
    }

    /** The segment of the id from vertex {@code start} on, or null when there is none. */
    public Polyline c(int id, int start) {
        if (id < 0 || id >= segments.size()) {
            return null;
        }
        Polyline segment = segments.get(id);
        if (start <= 0) {
            return segment;
        }
        if (start >= segment.getPointCount()) {
            return null;
        }
        return new Polyline(Arrays.copyOfRange(segment.getCoords(), 2 * start, segment.getCoords().length),
                segment.getAttributes(), segment.getKind(), segment.getMetadata(), 0f);
    }
}

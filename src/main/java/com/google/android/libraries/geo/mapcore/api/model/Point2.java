package com.google.android.libraries.geo.mapcore.api.model;

/** A point or vector of the map plane without height. */
public final class Point2 {
    public final int x;
    public final int y;

    public Point2(Point3 point) {
        this.x = point.x;
        this.y = point.y;
    }

    public Point3 toPoint3() {
        return new Point3(x, y);
    }
}

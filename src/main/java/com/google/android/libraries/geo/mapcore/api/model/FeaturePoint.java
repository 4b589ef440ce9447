package com.google.android.libraries.geo.mapcore.api.model;

/** A point that a feature covers, such as its pin. */
public final class FeaturePoint {
    public final Point3 point;

    public FeaturePoint(Point3 point) {
        this.point = point;
    }
}

package com.google.android.libraries.geo.mapcore.api.model;

/** A point that a feature covers, such as its pin. */
public final class q_2 {
    public final Point3 a;

    public q_2(Point3 a) {
        this.a = a;
    }
}

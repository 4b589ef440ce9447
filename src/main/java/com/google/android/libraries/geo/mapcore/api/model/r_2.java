package com.google.android.libraries.geo.mapcore.api.model;

/** A latitude and longitude in degrees. */
public final class r_2 {
    public final double a;
    public final double b;

    public r_2(double a, double b) {
        this.a = a;
        this.b = b;
    }
}

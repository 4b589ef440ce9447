package com.google.android.libraries.geo.mapcore.api.model;

/** A latitude and longitude in degrees. */
public final class LatLng {
    public final double a;
    public final double b;

    public LatLng(double a, double b) {
        this.a = a;
        this.b = b;
    }
}

/*
 * An immutable latitude and longitude in degrees, set once by the constructor.
 */
package com.google.android.libraries.geo.mapcore.api.model;

/** A latitude and longitude in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

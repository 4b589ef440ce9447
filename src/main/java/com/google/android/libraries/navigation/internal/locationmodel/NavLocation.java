/*
 * An immutable location the pipeline published: the provider that produced it, its time in
 * milliseconds, and its latitude and longitude. It travels on the event bus, and as a
 * PublishedLocation it is what the layer's Triple provider reads to place the my-location marker.
 */
package com.google.android.libraries.navigation.internal.locationmodel;

import com.google.android.libraries.navigation.internal.locationdata.LocationProvider;
import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A location that the pipeline published, with its provider. */
public final class NavLocation implements BusEvent, com.google.android.libraries.navigation.internal.df.PublishedLocation {
    private final LocationProvider provider;
    private final long timeMillis;
    private final double latitude;
    private final double longitude;

    /**
     * No checks are made; each value is kept exactly as given.
     */
    public NavLocation(LocationProvider provider, long timeMillis, double latitude, double longitude) {
        this.provider = provider;
        this.timeMillis = timeMillis;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LocationProvider getProvider() {
        return provider;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

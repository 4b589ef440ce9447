package com.google.android.libraries.navigation.internal.dc;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import java.util.concurrent.Executor;

/** The device's location providers: the last known fixes and updates from GPS and the network. */
public final class LocationProviders {
    /** The code gives no interval: one fix a second is asked for. */
    static final long INTERVAL_MILLIS = 1000L;

    private final LocationManager manager;

    public LocationProviders(LocationManager manager) {
        this.manager = manager;
    }

    /** The last known fix of {@code provider}; throws SecurityException without the permission. */
    public Location c(String provider) {
        return manager.getLastKnownLocation(provider);
    }

    /** Sends the updates of the GPS and network providers that the device has to {@code listener}. */
    public void a(LocationListener listener, Executor executor) {
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                manager.requestLocationUpdates(provider, INTERVAL_MILLIS, 0f, executor, listener);
            }
        }
    }

    public void b(LocationListener listener) {
        manager.removeUpdates(listener);
    }
}

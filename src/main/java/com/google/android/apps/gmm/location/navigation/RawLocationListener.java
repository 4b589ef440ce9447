package com.google.android.apps.gmm.location.navigation;

import android.location.Location;
import android.location.LocationListener;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateListener;

/** The snapper's listener of the guidance state and the raw fixes: keeps the newest raw fix. */
public final class RawLocationListener implements LocationListener, GuidanceStateListener {
    public Location last;

    @Override
    public void onLocationChanged(Location location) {
        last = location;
    }
}

package com.google.android.apps.gmm.location.navigation;

import android.location.Location;
import android.location.LocationListener;
import com.google.android.libraries.navigation.internal.rc.f_2.Listener;

/** The snapper's listener: keeps the newest raw fix and whether location is enabled. */
public final class f_2 implements LocationListener, Listener<Boolean> {
    public Location last;
    public boolean enabled;

    @Override
    public void onLocationChanged(Location location) {
        last = location;
    }

    @Override
    public void a(Boolean value) {
        enabled = value;
    }
}

package com.google.android.libraries.navigation.internal.di;

import android.location.Location;

/** Converts Android locations for the pipeline. */
public final class LocationConversions {
    private LocationConversions() {
    }

    public static PublishedFix toFix(Location location) {
        return new PublishedFix(new Location(location));
    }

    /** The raw form kept beside a fix. */
    public static Location rawCopy(Location location) {
        return new Location(location);
    }
}

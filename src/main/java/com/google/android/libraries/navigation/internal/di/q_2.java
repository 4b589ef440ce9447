package com.google.android.libraries.navigation.internal.di;

import android.location.Location;

/** Converts Android locations for the pipeline. */
public final class q_2 {
    private q_2() {
    }

    public static n_2 b(Location location) {
        return new n_2(new Location(location));
    }

    /** The raw form kept beside a fix. */
    public static Location c(Location location) {
        return new Location(location);
    }
}

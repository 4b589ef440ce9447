package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.a_2;

/** One reading of a sensor that gives a single value. */
public final class ScalarSensorEvent implements a_2 {
    public final long timeMillis;
    public final double value;

    public ScalarSensorEvent(long timeMillis, double value) {
        this.timeMillis = timeMillis;
        this.value = value;
    }
}

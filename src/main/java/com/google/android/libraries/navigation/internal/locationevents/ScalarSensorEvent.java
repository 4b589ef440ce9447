package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** One reading of a sensor that gives a single value. */
public final class ScalarSensorEvent implements BusEvent {
    public final long timeMillis;
    public final double value;

    public ScalarSensorEvent(long timeMillis, double value) {
        this.timeMillis = timeMillis;
        this.value = value;
    }
}

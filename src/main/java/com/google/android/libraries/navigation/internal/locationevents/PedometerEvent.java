/*
 * Carries one pedometer reading on the event bus: a step count, plus a cadence that means
 * something only when hasCadence returns true.
 */
package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A step count, with the cadence when the pedometer measured one. */
public final class PedometerEvent implements BusEvent {
    public final int stepCount;
    public final float cadence;
    private final boolean cadenceMeasured;

    public PedometerEvent(int stepCount, boolean cadenceMeasured, float cadence) {
        this.stepCount = stepCount;
        this.cadenceMeasured = cadenceMeasured;
        this.cadence = cadence;
    }

    /**
     * The constructor stores any cadence it is given, so readers check this before using cadence.
     */
    public boolean hasCadence() {
        return cadenceMeasured;
    }
}

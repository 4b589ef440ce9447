/*
 * Carries one wheel-speed sample of the car on the event bus, paired with the time in milliseconds
 * it was taken.
 */
package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A wheel-speed report of the car. */
public final class WheelSpeedEvent implements BusEvent {
    public final long timeMillis;
    public final float speed;

    public WheelSpeedEvent(long timeMillis, float speed) {
        this.timeMillis = timeMillis;
        this.speed = speed;
    }
}

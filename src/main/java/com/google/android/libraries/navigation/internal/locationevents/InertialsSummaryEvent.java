/*
 * Immutable bus event summing up inertial sensor readings between a start and an end time:
 * per-axis means of accelerometer, gyroscope and magnetometer with their variances, a stationary
 * flag and a heading.
 */
package com.google.android.libraries.navigation.internal.locationevents;

import com.google.android.libraries.navigation.internal.it.BusEvent;

/** A summary of the inertial sensors over a time window. */
public final class InertialsSummaryEvent implements BusEvent {
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final float meanAccelX;
    public final float meanAccelY;
    public final float meanAccelZ;
    public final float accelVariance;
    public final boolean isStationary;
    public final float meanGyroX;
    public final float meanGyroY;
    public final float meanGyroZ;
    public final float gyroVariance;
    public final float meanMagX;
    public final float meanMagY;
    /**
     * magVariance sits between meanMagY and meanMagZ, not after the Z mean as the accelerometer
     * and gyroscope variances do.
     */
    public final float magVariance;
    public final float meanMagZ;
    public final float heading;

    /**
     * All sixteen values are taken by position and stored unchecked; most are floats, so a
     * misordered call still compiles: magVariance is the fourteenth argument and meanMagZ the
     * fifteenth.
     */
    public InertialsSummaryEvent(long startTimeMillis, long endTimeMillis, float meanAccelX, float meanAccelY, float meanAccelZ, float accelVariance, boolean isStationary, float meanGyroX, float meanGyroY, float meanGyroZ, float gyroVariance, float meanMagX, float meanMagY, float magVariance, float meanMagZ, float heading) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.meanAccelX = meanAccelX;
        this.meanAccelY = meanAccelY;
        this.meanAccelZ = meanAccelZ;
        this.accelVariance = accelVariance;
        this.isStationary = isStationary;
        this.meanGyroX = meanGyroX;
        this.meanGyroY = meanGyroY;
        this.meanGyroZ = meanGyroZ;
        this.gyroVariance = gyroVariance;
        this.meanMagX = meanMagX;
        this.meanMagY = meanMagY;
        this.magVariance = magVariance;
        this.meanMagZ = meanMagZ;
        this.heading = heading;
    }
}

/*
 * Wraps a handle to a native inertials monitor and forwards its calls to NativeLocationLibrary. A
 * nonzero nativePointer marks a live monitor; destroy releases it and zeroes the pointer, so a
 * second call does nothing. The summary and wheel-speed calls both return the library's current
 * estimate bytes for the pointer. A snapped location passes on the pointer, time, latitude and
 * longitude.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.ye.NamedLogger;

/** The Java side of the native inertials monitor; its natives go to the native library. */
public final class InertialsMonitorJni {
    public static final NamedLogger logger = NamedLogger.forName(InertialsMonitorJni.class.getName());
    /** The native library (the code gives no name). */
    public static final String LIBRARY = "inertials";

    public long nativePointer;

    public boolean isStarted() {
        return nativePointer != 0;
    }

    /** Destroys the native monitor. */
    public void destroy() {
        // The check keeps a zero pointer from ever reaching the library's destroy.
        if (isStarted()) {
            NativeLocationLibrary.destroy(nativePointer);
            nativePointer = 0;
        }
    }

    /**
     * Returns the handle of a new monitor built from the config bytes; the other native methods
     * take that handle as their pointer argument.
     */
    public static long nativeCreateInertialsMonitor(byte[] config, boolean replay, boolean option) {
        return NativeLocationLibrary.createInertialsMonitor(config);
    }

    public byte[] nativeOnInertialsSummary(long pointer, long now, long startTimeMillis, long endTimeMillis, float meanAccelX, float meanAccelY, float meanAccelZ, float accelVariance, boolean isStationary, float meanGyroX, float meanGyroY, float meanGyroZ, float gyroVariance, float meanMagX, float meanMagY, float magVariance, float meanMagZ, float heading) {
        return NativeLocationLibrary.estimate(pointer);
    }

    public byte[] nativeOnWheelSpeed(long pointer, long timeMillis, float speed) {
        return NativeLocationLibrary.estimate(pointer);
    }

    public void nativeOnSnappedLocation(long pointer, long timeMillis, double latitude, double longitude, double speed, double accuracy, boolean isSnapped, boolean isInvalid) {
        NativeLocationLibrary.onSnappedLocation(pointer, timeMillis, latitude, longitude);
    }

    public byte[] nativeGetInertialState(long pointer) {
        return NativeLocationLibrary.state(pointer);
    }
}

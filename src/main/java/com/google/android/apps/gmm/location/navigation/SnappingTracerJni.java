/*
 * Wraps a native tracer handle: a nonzero nativePointer counts as started, and destroy() releases
 * it and sets it back to zero. Each event method sends NativeLocationLibrary.trace one line of
 * text on a handle, with the event name first, its arguments after it, and the time last, all
 * separated by spaces. onRouteChanged checks the handle first.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.ye.NamedLogger;

/** The Java side of the native snapping tracer; its natives go to the native library. */
public final class SnappingTracerJni {
    public static final NamedLogger logger = NamedLogger.forName(SnappingTracerJni.class.getName());
    /** The native library (the code gives no name). */
    public static final String LIBRARY = "snapping";

    /**
     * Zero means no native tracer, which is what isStarted() tests.
     */
    public long nativePointer;

    public boolean isStarted() {
        return nativePointer != 0;
    }

    /** Destroys the native tracer. */
    public void destroy() {
        if (isStarted()) {
            NativeLocationLibrary.destroy(nativePointer);
            // Resetting to zero makes isStarted() false, so a second destroy() does nothing and
            // does not release the handle twice.
            nativePointer = 0;
        }
    }

    public void onRouteChanged(String routeId, long now) {
        // When stopped, the route change is dropped and only a warning is logged.
        if (!isStarted()) {
            com.google.android.libraries.navigation.internal.b.LogHelper.log(com.google.android.libraries.navigation.internal.nb.LogLevel.WARNING, "SnappingTracerJni called onRouteChanged() when stopped", '\u0121', logger);
        } else {
            // For example, route r1 at time 5000 traces "routeChanged r1 5000".
            NativeLocationLibrary.trace(nativePointer, "routeChanged " + routeId + " " + now);
        }
    }

    public static long nativeCreateSnappingTracer(int session, float radius, float tolerance, long interval) {
        return NativeLocationLibrary.createTracer();
    }

    /**
     * Unlike onRouteChanged, these methods take the handle as an argument and do not check
     * isStarted(), so the caller must pass a live pointer.
     */
    public void nativeOnForegroundnessChanged(long pointer, boolean isForeground, long now) {
        NativeLocationLibrary.trace(pointer, "foreground " + isForeground + " " + now);
    }

    public void nativeOnGuidanceAlertEnded(long pointer, int reason, long now) {
        NativeLocationLibrary.trace(pointer, "alertEnded " + reason + " " + now);
    }

    /**
     * Byte payloads go into the trace as the text that NativeLocationLibrary.hex gives.
     */
    public void nativeOnGuidanceAlertStarted(long pointer, byte[] alertStarted, long now) {
        NativeLocationLibrary.trace(pointer, "alertStarted " + NativeLocationLibrary.hex(alertStarted) + " " + now);
    }

    /**
     * Latitude and longitude follow the hex payload, and the time comes last.
     */
    public void nativeOnGuidanceAlertQueued(long pointer, byte[] alertQueued, double latitude, double longitude, long now) {
        NativeLocationLibrary.trace(pointer, "alertQueued " + NativeLocationLibrary.hex(alertQueued) + " " + latitude + " " + longitude + " " + now);
    }

    public void nativeOnRawLocationTimeout(long pointer, long now) {
        NativeLocationLibrary.trace(pointer, "rawLocationTimeout " + now);
    }
}

/*
 * Holds one static Logger, created once with the class, under a fixed dotted name.
 */
package com.google.android.libraries.navigation.internal.ye;

/** The building mesh builder's logger. */
public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static final Logger logger =
            new Logger("com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.BuildingMeshBuilder");
}

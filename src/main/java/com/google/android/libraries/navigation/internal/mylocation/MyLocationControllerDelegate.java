/*
 * The controls the my-location layer offers its callers: switch auto-pan off, stop, or start
 * tracking, and read the heading, location, location state and auto-pan mode.
 */
package com.google.android.libraries.navigation.internal.mylocation;

import com.google.android.libraries.geo.mapcore.api.model.Point3;
import com.google.android.libraries.navigation.internal.pu.AutoPanMode;

/** The my-location layer's controls: auto-pan mode, heading and location. */
public interface MyLocationControllerDelegate {
    void disableAutoPan(boolean paused);

    void stop();

    void startTracking();

    float getHeading();

    boolean getLocation(Point3 point);

    int getLocationState();

    AutoPanMode getAutoPanMode();
}

package com.google.android.libraries.navigation.internal.oj;

import com.google.android.libraries.geo.mapcore.api.model.Point3;

/**
 * Provides a scale value, both at a given world point and in general.
 */
public interface ScaleProvider {
    /**
     * Gets the scale at a world point.
     */
    float getScaleAt(Point3 worldCenter);

    /**
     * Gets the scale.
     */
    float getScale();
}

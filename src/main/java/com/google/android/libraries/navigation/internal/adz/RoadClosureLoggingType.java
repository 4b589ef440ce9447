package com.google.android.libraries.navigation.internal.adz;

import com.google.android.libraries.navigation.internal.ys.VisualElementLoggingType;
import com.google.android.libraries.navigation.internal.ys.LoggingType;

/** Logging type of a road closure shown as such. */
public final class RoadClosureLoggingType {
    private RoadClosureLoggingType() {
    }

    // The id is not given by the code; the plainest distinct one.
    public static final LoggingType b = new VisualElementLoggingType(2);
}

package com.google.android.libraries.navigation.internal.adz;

import com.google.android.libraries.navigation.internal.ys.VisualElementLoggingType;

/** Logging type of an incident of no listed type. */
public final class OtherIncidentLoggingType {
    private OtherIncidentLoggingType() {
    }

    // The id is not given by the code; the plainest distinct one.
    public static final VisualElementLoggingType g = new VisualElementLoggingType(1);
}

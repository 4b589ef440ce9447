package com.google.android.libraries.navigation.internal.sx;

import com.google.android.libraries.navigation.internal.aco.IncidentType;
import com.google.android.libraries.navigation.internal.ys.VisualElementLoggingType;
import java.util.Map;

/** Logging types of the incident types that have their own. */
public final class IncidentLoggingTypes {
    private IncidentLoggingTypes() {
    }

    // The ids are not given by the code; the plainest distinct ones.
    public static final Map<IncidentType, VisualElementLoggingType> b = Map.of(IncidentType.INCIDENT_ROAD_CLOSED, new VisualElementLoggingType(3));
}

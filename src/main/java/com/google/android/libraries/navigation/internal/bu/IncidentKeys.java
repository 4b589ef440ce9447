package com.google.android.libraries.navigation.internal.bu;

import com.google.android.libraries.navigation.internal.aco.RouteProblem;
import com.google.android.libraries.navigation.internal.aco.Incident;
import com.google.android.libraries.navigation.internal.aco.TrafficIncident;
import com.google.android.libraries.navigation.internal.yc.ImmutableSet;

/** An incident's route keys and callout title. */
public final class IncidentKeys {
    private IncidentKeys() {
    }

    /** The ids of the routes the incident lies on. */
    public static ImmutableSet c(Incident incident) {
        return incident.w;
    }

    /** The title: the traffic title, or the route problem's; with the incident's id when debugging. */
    public static String d(Incident incident, boolean showDebug) {
        String title;
        if (incident.c == 22) {
            title = ((TrafficIncident) incident.d).c;
        } else if (incident.c == 30) {
            title = ((RouteProblem) incident.d).b;
        } else {
            title = "";
        }
        return showDebug && !title.isEmpty() ? title + " [" + incident.e + "]" : title;
    }
}

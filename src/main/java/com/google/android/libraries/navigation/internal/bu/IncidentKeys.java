package com.google.android.libraries.navigation.internal.bu;

import com.google.android.libraries.navigation.internal.aco.ed_2;
import com.google.android.libraries.navigation.internal.aco.ej;
import com.google.android.libraries.navigation.internal.aco.ff;
import com.google.android.libraries.navigation.internal.yc.ImmutableSet;

/** An incident's route keys and callout title. */
public final class IncidentKeys {
    private IncidentKeys() {
    }

    /** The ids of the routes the incident lies on. */
    public static ImmutableSet c(ej incident) {
        return incident.w;
    }

    /** The title: the traffic title, or the route problem's; with the incident's id when debugging. */
    public static String d(ej incident, boolean showDebug) {
        String title;
        if (incident.c == 22) {
            title = ((ff) incident.d).c;
        } else if (incident.c == 30) {
            title = ((ed_2) incident.d).b;
        } else {
            title = "";
        }
        return showDebug && !title.isEmpty() ? title + " [" + incident.e + "]" : title;
    }
}

package com.google.android.libraries.navigation.internal.aef;

/** Kind of a traffic polyline along a route (numbers chosen in this order). */
public enum TrafficPolylineKind {
    INCIDENT_OTHER(0),
    INCIDENT_JAM(1);

    public final int c;

    TrafficPolylineKind(int number) {
        this.c = number;
    }

    /** The kind of this number, or null. */
    public static TrafficPolylineKind b(int number) {
        for (TrafficPolylineKind kind : values()) {
            if (kind.c == number) {
                return kind;
            }
        }
        return null;
    }
}

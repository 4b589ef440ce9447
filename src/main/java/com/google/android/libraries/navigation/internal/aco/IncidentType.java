package com.google.android.libraries.navigation.internal.aco;

/** Type of an incident (numbers chosen in this order). */
public enum IncidentType {
    INCIDENT_OTHER(0),
    INCIDENT_ROAD_CLOSED(1);

    public final int c;

    IncidentType(int number) {
        this.c = number;
    }

    /** The type of this number, or null. */
    public static IncidentType b(int number) {
        for (IncidentType type : values()) {
            if (type.c == number) {
                return type;
            }
        }
        return null;
    }
}

package com.google.android.libraries.navigation.internal.aco;

/** Problem type of an incident (numbers chosen in this order). */
public enum ProblemType {
    UNKNOWN(0),
    ON_ROUTE_PROBLEM(1);

    public final int c;

    ProblemType(int number) {
        this.c = number;
    }

    /** The type of this number, or null. */
    public static ProblemType b(int number) {
        for (ProblemType type : values()) {
            if (type.c == number) {
                return type;
            }
        }
        return null;
    }
}

package com.google.android.libraries.navigation.internal.aco;

/** Problem type of an incident (numbers chosen in this order). */
public enum fn {
    UNKNOWN(0),
    ON_ROUTE_PROBLEM(1);

    public final int c;

    fn(int number) {
        this.c = number;
    }

    /** The type of this number, or null. */
    public static fn b(int number) {
        for (fn type : values()) {
            if (type.c == number) {
                return type;
            }
        }
        return null;
    }
}

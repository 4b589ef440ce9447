package com.google.android.libraries.navigation.internal.nk;

/** The second tracing system's spans. No span sink is attached here, so spans end with nothing to record. */
public final class b_2 {
    private static final a_2 NONE = () -> {
    };

    private b_2() {
    }

    public static a_2 a(String name) {
        return NONE;
    }

    public static a_2 b(String name, Object arg) {
        return NONE;
    }
}

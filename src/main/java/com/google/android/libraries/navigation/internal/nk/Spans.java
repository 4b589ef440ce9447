package com.google.android.libraries.navigation.internal.nk;

/** The second tracing system's spans. No span sink is attached here, so spans end with nothing to record. */
public final class Spans {
    private static final TraceSection NONE = () -> {
    };

    private Spans() {
    }

    public static TraceSection begin(String name) {
        return NONE;
    }

    public static TraceSection begin(String name, Object arg) {
        return NONE;
    }
}

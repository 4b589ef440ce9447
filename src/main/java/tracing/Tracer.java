package tracing;

import android.os.Trace;

/** Thin wrapper over the platform's trace sections and counters. */
public final class Tracer {
    private Tracer() {
    }

    public static void endSection() {
        Trace.endSection();
    }

    /** Note the order: the value comes first, then the counter's name. */
    public static void setCounter(long value, String name) {
        Trace.setCounter(name, value);
    }
}

package com.google.android.libraries.geo.mapcore.renderer;

/** Phases of a frame; time is summed per phase on the rendering thread. */
public enum FramePhase {
    INVALID, IDLE, BEGIN_FRAME, UPDATE, PRE_DRAW, DRAW, POST_DRAW, END_FRAME;

    /** The current phase of each thread. */
    public static final ThreadLocal<FramePhase> current = ThreadLocal.withInitial(() -> INVALID);
    /** When the current phase began (System.nanoTime). */
    public static long phaseStart;
    /** Nanoseconds spent and times entered, per phase. */
    public static final long[] nanosInPhase = new long[8];
    public static final long[] timesEntered = new long[8];

    /** Leaves {@code from} and enters {@code to}; time is counted only when the thread was in {@code from}. */
    public static void transition(FramePhase from, FramePhase to) {
        long now = System.nanoTime();
        if (current.get() == from) {
            nanosInPhase[from.ordinal()] += now - phaseStart;
        }
        timesEntered[to.ordinal()]++;
        current.set(to);
        phaseStart = now;
    }
}

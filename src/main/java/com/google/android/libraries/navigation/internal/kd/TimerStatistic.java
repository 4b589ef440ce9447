package com.google.android.libraries.navigation.internal.kd;

/** A timer statistic: start() starts, stop() stops, record() records the last interval. */
public final class TimerStatistic {
    private long start;
    private long last;
    /** Recorded intervals and their sum, in nanoseconds. */
    public int count;
    public long total;

    public void start() {
        start = System.nanoTime();
    }

    public void stop() {
        last = System.nanoTime() - start;
    }

    public void record() {
        count++;
        total += last;
    }
}

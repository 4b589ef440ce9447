package com.google.android.libraries.navigation.internal.kd;

/** A timer statistic: b() starts, c() stops, a() records the last interval. */
public final class TimerStatistic {
    private long start;
    private long last;
    /** Recorded intervals and their sum, in nanoseconds. */
    public int count;
    public long total;

    public void b() {
        start = System.nanoTime();
    }

    public void c() {
        last = System.nanoTime() - start;
    }

    public void a() {
        count++;
        total += last;
    }
}

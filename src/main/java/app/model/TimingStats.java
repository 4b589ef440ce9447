/*
 * Mutable bag of seven long counters and timestamps, with no logic of its own.
 */
package app.model;

public final class TimingStats {

    public long count;

    public long elapsed;

    public long endTime;

    public long lastTime;

    public long maxValue;

    public long startTime;

    public long sum;
}

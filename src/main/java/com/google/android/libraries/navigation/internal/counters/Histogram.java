/*
 * Counts how often each int is recorded, in a map guarded by the instance lock; unrecorded values
 * read as zero.
 */
package com.google.android.libraries.navigation.internal.counters;

import java.util.HashMap;
import java.util.Map;

/** Counts how often each value was recorded. */
public final class Histogram {
    private final Map<Integer, Integer> counts = new HashMap<>();

    public synchronized void record(int value) {
        // merge puts 1 for a new value and adds 1 to an existing count.
        counts.merge(value, 1, Integer::sum);
    }

    public synchronized int count(int value) {
        return counts.getOrDefault(value, 0);
    }
}

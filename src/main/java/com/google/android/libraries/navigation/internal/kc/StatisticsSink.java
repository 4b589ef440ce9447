package com.google.android.libraries.navigation.internal.kc;

import com.google.android.libraries.navigation.internal.kd.TimerStatistic;
import com.google.android.libraries.navigation.internal.kd.StatisticKey;

import java.util.HashMap;
import java.util.Map;

/** The statistics sink: a timer per key, made on first use, and flags. */
public final class StatisticsSink implements StatisticsRegistry {
    public final Map<StatisticKey, Object> a = new HashMap<>();

    @Override
    public synchronized Object get(StatisticKey key) {
        return a.computeIfAbsent(key, k -> new TimerStatistic());
    }

    public synchronized void setFlag(StatisticKey key, boolean value) {
        a.put(key, value);
    }
}

package com.google.android.libraries.navigation.internal.kc;

import com.google.android.libraries.navigation.internal.kd.StatisticKey;

/** A registry of statistics by key. */
public interface StatisticsRegistry {
    Object get(StatisticKey key);
}

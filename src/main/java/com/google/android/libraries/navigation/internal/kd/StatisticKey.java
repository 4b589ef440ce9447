package com.google.android.libraries.navigation.internal.kd;

/** The key of one statistic. */
public final class StatisticKey {
    public final String a;

    public StatisticKey(String name) {
        this.a = name;
    }
}

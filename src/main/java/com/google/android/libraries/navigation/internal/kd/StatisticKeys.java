package com.google.android.libraries.navigation.internal.kd;

/** Statistic keys. */
public final class StatisticKeys {
    /** Whether accessibility services were enabled when the renderer started. */
    public static final StatisticKey aA = new StatisticKey("accessibilityEnabled");
    /** Time spent drawing buildings. */
    public static final StatisticKey f = new StatisticKey("drawBuildings");

    private StatisticKeys() {
    }
}

package com.google.android.libraries.navigation.internal.kd;

/** Statistic keys. */
public final class StatisticKeys {
    /** Whether accessibility services were enabled when the renderer started. */
    public static final StatisticKey ACCESSIBILITY_ENABLED = new StatisticKey("accessibilityEnabled");
    /** Time spent drawing buildings. */
    public static final StatisticKey DRAW_BUILDINGS = new StatisticKey("drawBuildings");

    private StatisticKeys() {
    }
}

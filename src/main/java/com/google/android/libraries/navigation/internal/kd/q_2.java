package com.google.android.libraries.navigation.internal.kd;

/** Statistic keys. */
public final class q_2 {
    /** Whether accessibility services were enabled when the renderer started. */
    public static final v_2 aA = new v_2("accessibilityEnabled");
    /** Time spent drawing buildings. */
    public static final v_2 f = new v_2("drawBuildings");

    private q_2() {
    }
}

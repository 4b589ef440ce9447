package com.google.android.libraries.navigation.internal.bs;

import com.google.android.libraries.navigation.internal.acn.StepDetails;

/** A waypoint of a route, with its step details {@code P} (when {@link #U()}). */
public record Waypoint(int s, int A, int K, int a, Object x, Object m, Object n, Object f, Object k, Object o,
        Object q, Object u, Object t, Object g, int[] F, int[] E, StepDetails P) {
    public boolean U() {
        return P != null;
    }
}

package com.google.android.libraries.geo.navcore.guidance.impl;

import app.model.ConsentStore;

import com.google.android.datatransport.cct.internal.AutoValue_ClientInfo$Builder;
import com.google.android.libraries.navigation.internal.rc.GuidanceState;
import com.google.android.libraries.navigation.internal.rc.GuidanceStateValue;
import com.google.android.libraries.navigation.internal.rc.GuidanceMode;

/**
 * One runnable for several small tasks, chosen by variant. Variant 15 resets the consent store
 * given as {@code a}. Variant 22 puts the guidance state {@code b} into the state holder {@code a},
 * tells the holder's state listeners and, when the mode changed, its mode listeners.
 */
public final class VariantRunnable implements Runnable {
    public final int variant;
    public final Object a;
    public final Object b;

    public VariantRunnable(int variant, Object a, Object b) {
        this.variant = variant;
        this.a = a;
        this.b = b;
    }

    public VariantRunnable(Object a, Object b, int variant) {
        this(variant, a, b);
    }

    @Override
    public void run() {
        if (variant == 15) {
            ((ConsentStore) a).reset();
        } else if (variant == 22) {
            GuidanceStateHolder holder = (GuidanceStateHolder) a;
            GuidanceState state = (GuidanceState) b;
            if (state.equals(holder.state)) {
                return;
            }
            GuidanceMode previous = holder.mode;
            GuidanceMode current = ((GuidanceStateValue) state).a;
            holder.state = state;
            holder.mode = current;
            // State listeners hear every new state; mode listeners only a change of mode.
            holder.listeners.forEach(new com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory(state, 0));
            if (previous != current) {
                holder.listeners.forEach(new AutoValue_ClientInfo$Builder(21, previous, current));
            }
        }
    }
}

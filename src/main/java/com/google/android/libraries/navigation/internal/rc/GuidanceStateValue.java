/*
 * Holds the three parts of a guidance state built by GuidanceState.of and gives it value equality,
 * so states made from equal parts compare and hash alike.
 */
package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.sn.CruisingState;

import java.util.Objects;

/** The guidance state's value: equal when mode, guidance and cruising state are equal. */
public final class GuidanceStateValue extends GuidanceState {
    public final GuidanceMode a;
    public final com.google.android.libraries.navigation.internal.sn.RouteGuidanceState b;
    public final CruisingState c;

    GuidanceStateValue(GuidanceMode mode, com.google.android.libraries.navigation.internal.sn.RouteGuidanceState guidance, CruisingState cruising) {
        this.a = mode;
        this.b = guidance;
        this.c = cruising;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GuidanceStateValue)) {
            return false;
        }
        GuidanceStateValue state = (GuidanceStateValue) other;
        // The mode is an enum, so == is enough; Objects.equals accepts the null guidance or
        // cruising parts that publish leaves when there is no route or no states.
        return a == state.a && Objects.equals(b, state.b) && Objects.equals(c, state.c);
    }

    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal states hash equally.
        return Objects.hash(a, b, c);
    }
}

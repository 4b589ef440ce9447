package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.sn.CruisingState;
import com.google.android.libraries.navigation.internal.sn.RouteGuidanceState;

/** A guidance state: its mode, with the guidance or the cruising state that it carries. */
public abstract class GuidanceState {
    public static GuidanceState of(GuidanceMode mode, RouteGuidanceState guidance, CruisingState cruising) {
        return new com.google.android.libraries.navigation.internal.rc.GuidanceStateValue(mode, guidance, cruising);
    }
}

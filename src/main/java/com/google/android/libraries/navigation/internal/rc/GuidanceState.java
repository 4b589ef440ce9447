package com.google.android.libraries.navigation.internal.rc;

import com.google.android.libraries.navigation.internal.sn.f_2;
import com.google.android.libraries.navigation.internal.sn.h_2;

/** A guidance state: its mode, with the guidance or the cruising state that it carries. */
public abstract class GuidanceState {
    public static GuidanceState b(GuidanceMode mode, h_2 guidance, f_2 cruising) {
        return new com.google.android.libraries.navigation.internal.rc.GuidanceStateValue(mode, guidance, cruising);
    }
}

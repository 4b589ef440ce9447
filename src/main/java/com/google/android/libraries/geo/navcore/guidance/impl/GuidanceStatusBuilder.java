package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.cz;

public final class GuidanceStatusBuilder extends bb_2 implements cz {
    public GuidanceStatusBuilder() {
        super(GuidanceStatusMessage.DEFAULT_INSTANCE);
    }
}

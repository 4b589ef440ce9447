package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.adh.bb_2;
import com.google.android.libraries.navigation.internal.adh.cz;

public final class GuidanceLaneBuilder extends bb_2 implements cz {
    public GuidanceLaneBuilder() {
        super(GuidanceLaneMessage.DEFAULT_INSTANCE);
    }
}

package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.bb_2;

public final class RoadStateBuilder extends bb_2 {
    RoadStateBuilder() {
        super(RoadState.DEFAULT_INSTANCE);
    }
}

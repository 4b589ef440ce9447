package com.google.android.libraries.navigation.internal.nx;

import com.google.android.libraries.navigation.internal.ny.LabelFactory;

/** The labelling of the map: its label factory. */
public final class MapLabelling {
    public final LabelFactory a;

    public MapLabelling(LabelFactory labels) {
        this.a = labels;
    }

    public Object g() {
        return a;
    }
}

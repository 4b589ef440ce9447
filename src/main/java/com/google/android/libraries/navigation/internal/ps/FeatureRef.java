package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.ao;

/** The reference of a feature to the task it was built from. */
public final class FeatureRef {
    public final ao task;

    FeatureRef(ao task) {
        this.task = task;
    }
}

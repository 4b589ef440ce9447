package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.AreaTask;

/** The reference of a feature to the task it was built from. */
public final class FeatureRef {
    public final AreaTask task;

    FeatureRef(AreaTask task) {
        this.task = task;
    }
}

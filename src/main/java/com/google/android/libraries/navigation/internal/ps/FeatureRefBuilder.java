package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.ao;

/** Builds the reference of a feature. */
public final class FeatureRefBuilder {
    private ao task;

    public FeatureRefBuilder setTask(ao task) {
        this.task = task;
        return this;
    }

    public FeatureRef build() {
        return new FeatureRef(task);
    }
}

/*
 * Collects an area task through a chainable setter and wraps it in a new FeatureRef on each build.
 */
package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.AreaTask;

/** Builds the reference of a feature. */
public final class FeatureRefBuilder {
    private AreaTask task;

    public FeatureRefBuilder setTask(AreaTask task) {
        this.task = task;
        return this;
    }

    /**
     * Without setTask, the reference holds null.
     */
    public FeatureRef build() {
        return new FeatureRef(task);
    }
}

package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.AreaTask;

/** Builds the reference of a feature. */
public final class az {
    private AreaTask task;

    public az a(AreaTask task) {
        this.task = task;
        return this;
    }

    public ba e() {
        return new ba(task);
    }
}

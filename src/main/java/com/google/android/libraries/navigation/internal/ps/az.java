package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.ao;

/** Builds the reference of a feature. */
public final class az {
    private ao task;

    public az a(ao task) {
        this.task = task;
        return this;
    }

    public ba e() {
        return new ba(task);
    }
}

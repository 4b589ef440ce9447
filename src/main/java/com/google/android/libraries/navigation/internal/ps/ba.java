package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.AreaTask;

/** The reference of a feature to the task it was built from. */
public final class ba {
    public final AreaTask a;

    ba(AreaTask a) {
        this.a = a;
    }
}

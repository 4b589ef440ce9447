package com.google.android.libraries.navigation.internal.ps;

import com.google.android.libraries.navigation.internal.ace.ao;

/** The reference of a feature to the task it was built from. */
public final class ba {
    public final ao a;

    ba(ao a) {
        this.a = a;
    }
}

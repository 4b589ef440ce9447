package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.yc.ImmutableMap;

/** A group of label overlays (key to value) placed together, with its priority. */
public final class LabelGroup {
    public final ImmutableMap a;
    public final int b;

    public LabelGroup(ImmutableMap members, int priority) {
        this.a = members;
        this.b = priority;
    }
}

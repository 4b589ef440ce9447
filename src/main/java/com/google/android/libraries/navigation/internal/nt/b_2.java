package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.nx.d_2;
import com.google.android.libraries.navigation.internal.ny.h_2;

/** A label of the new labelling, made by its label factory with its icon. */
public final class b_2 extends c_2 {
    public final h_2 a;
    public final d_2 b;

    b_2(h_2 labels, d_2 icon) {
        this.a = labels;
        this.b = icon;
    }

    /** The built entity message. */
    public Object d() {
        return c().v();
    }
}

package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.nx.LabelIcon;
import com.google.android.libraries.navigation.internal.ny.LabelFactory;

/** A label of the new labelling, made by its label factory with its icon. */
public final class b_2 extends c_2 {
    public final LabelFactory a;
    public final LabelIcon b;

    b_2(LabelFactory labels, LabelIcon icon) {
        this.a = labels;
        this.b = icon;
    }

    /** The built entity message. */
    public Object d() {
        return c().v();
    }
}

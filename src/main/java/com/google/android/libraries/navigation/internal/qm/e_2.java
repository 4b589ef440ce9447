package com.google.android.libraries.navigation.internal.qm;

import com.google.android.libraries.navigation.internal.ace.ev;
import com.google.android.libraries.navigation.internal.nx.d_2;

/** Icons of the new labelling. */
public final class e_2 {
    private e_2() {
    }

    /** The icon drawn in the style. */
    public static d_2 d(ev style) {
        return new d_2(style);
    }
}

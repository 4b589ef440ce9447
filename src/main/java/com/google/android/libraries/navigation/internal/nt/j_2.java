package com.google.android.libraries.navigation.internal.nt;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.ace.ev;
import com.google.android.libraries.navigation.internal.nu.an;

/** Resolves a style to an icon entity of the legacy labelling. */
public final class j_2 extends l_2 {
    public final Resources b;

    public j_2(Resources resources) {
        this.b = resources;
    }

    @Override
    public an d(ev style) {
        return new an(style);
    }
}

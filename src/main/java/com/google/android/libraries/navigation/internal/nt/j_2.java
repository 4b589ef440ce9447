package com.google.android.libraries.navigation.internal.nt;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.ace.ev;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;

/** Resolves a style to an icon entity of the legacy labelling. */
public final class j_2 extends l_2 {
    public final Resources b;

    public j_2(Resources resources) {
        this.b = resources;
    }

    @Override
    public SourceEntity d(ev style) {
        return new SourceEntity(style);
    }
}

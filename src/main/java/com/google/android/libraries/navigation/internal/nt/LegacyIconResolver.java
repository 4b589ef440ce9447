package com.google.android.libraries.navigation.internal.nt;

import android.content.res.Resources;
import com.google.android.libraries.navigation.internal.ace.EntityStyle;
import com.google.android.libraries.navigation.internal.nu.SourceEntity;

/** Resolves a style to an icon entity of the legacy labelling. */
public final class LegacyIconResolver extends IconResolver {
    public final Resources b;

    public LegacyIconResolver(Resources resources) {
        this.b = resources;
    }

    @Override
    public SourceEntity d(EntityStyle style) {
        return new SourceEntity(style);
    }
}

package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/** The style extension of {@link AreaTask}; field number 6, the next after those of {@link AreaTaskExtensions}. */
public final class StyleExtension {
    private StyleExtension() {
    }

    public static final ExtensionField b = new ExtensionField(AreaTask.class, StyleReference.a, 6);
}

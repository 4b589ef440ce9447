package com.google.android.libraries.navigation.internal.ace;

import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/** Extensions of {@link EntityExtensions}. */
public final class EntityExtensionFields {
    private EntityExtensionFields() {
    }

    // The descriptor is not given by the code; the plainest.
    public static final ExtensionField w = new ExtensionField(EntityExtensions.class, AreaAnchorInfo.a, 1);
}

package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.adh.ExtendableMessage;
import com.google.android.libraries.navigation.internal.adh.ExtensionField;

/** The extensions of a road group. */
public final class RoadExtensionSpec {
    private RoadExtensionSpec() {
    }

    /** The road's width scale; the code fixes no default: 1, the style's own width. */
    public static final ExtensionField WIDTH = new ExtensionField(ExtendableMessage.class, Float.valueOf(1.0f), "width");
}

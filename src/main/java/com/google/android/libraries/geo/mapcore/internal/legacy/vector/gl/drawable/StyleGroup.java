package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.navigation.internal.tessellation.Style;

/** A style with its stroke type and batching category (0 and 1 share meshes, above 1 runs). */
public final class StyleGroup extends TypedStyle {
    private final int category;

    public StyleGroup(Style style, int type, int category) {
        super(style, type);
        this.category = category;
    }

    @Override
    public int getCategory() {
        return category;
    }
}

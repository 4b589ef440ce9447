package com.google.android.libraries.navigation.internal.pt;

/** The builder of {@link NewLabelOptions} with its placement {@code a}. */
public final class PlacedNewLabelOptionsBuilder extends NewLabelOptionsBuilder {
    public com.google.android.libraries.navigation.internal.cs.LabelPlacement a;

    @Override
    public NewLabelOptions i() {
        return new NewLabelOptions(content, a, anchor, rank, anchors, kind);
    }
}

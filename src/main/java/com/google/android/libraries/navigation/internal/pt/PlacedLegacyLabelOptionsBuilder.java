package com.google.android.libraries.navigation.internal.pt;

/** The builder of {@link LegacyLabelOptions} with its placement {@code a}. */
public final class PlacedLegacyLabelOptionsBuilder extends LegacyLabelOptionsBuilder {
    public com.google.android.libraries.navigation.internal.cs.LabelPlacement a;

    @Override
    public LegacyLabelOptions f() {
        return new LegacyLabelOptions(entity, a, rank, anchors, kind);
    }
}

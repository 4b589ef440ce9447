package com.google.android.libraries.navigation.internal.pt;

/** A legacy label; its key is its options. */
public final class LegacyLabel extends ShownLabel {
    public final LegacyLabelOptions b;

    public LegacyLabel(LegacyLabels host, LegacyLabelOptions options) {
        super(host);
        this.b = options;
    }

    @Override
    public Object a() {
        return b;
    }
}

package com.google.android.libraries.navigation.internal.nt;

import com.google.android.libraries.navigation.internal.nx.LabelIcon;
import com.google.android.libraries.navigation.internal.ny.LabelFactory;

/** A label of the new labelling, made by its label factory with its icon. */
public final class NewLabelBuilder extends LabelEntityBuilder {
    public final LabelFactory a;
    public final LabelIcon b;

    NewLabelBuilder(LabelFactory labels, LabelIcon icon) {
        this.a = labels;
        this.b = icon;
    }

    /** The built entity message. */
    public Object d() {
        return c().v();
    }
}

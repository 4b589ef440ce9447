package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** A label of the new labelling; its key is its options. */
public final class NewLabel extends ShownLabel {
    public final NewLabelOptions b;
    public final LabelClickHandler c;

    public NewLabel(ShownLabels renderer, NewLabelOptions options, Object unused, LabelClickHandler clickHandler) {
        super(renderer);
        this.b = options;
        this.c = clickHandler;
    }

    @Override
    public Object a() {
        return b;
    }
}

package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** A label of the new labelling; its key is its options. */
public final class aw extends ShownLabel {
    public final ak b;
    public final LabelClickHandler c;

    public aw(al renderer, ak options, Object unused, LabelClickHandler clickHandler) {
        super(renderer);
        this.b = options;
        this.c = clickHandler;
    }

    @Override
    public Object a() {
        return b;
    }
}

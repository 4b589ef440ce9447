package com.google.android.libraries.navigation.internal.pt;

import com.google.android.libraries.navigation.internal.cy.z_2;

/** A label of the new labelling; its key is its options. */
public final class aw extends ShownLabel {
    public final ak b;
    public final z_2 c;

    public aw(al renderer, ak options, Object unused, z_2 clickHandler) {
        super(renderer);
        this.b = options;
        this.c = clickHandler;
    }

    @Override
    public Object a() {
        return b;
    }
}

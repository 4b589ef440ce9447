package com.google.android.libraries.navigation.internal.ow;

import com.google.android.libraries.navigation.internal.ace.ed_2;
import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** An entity on the map made from an entity message: shown once {@link #p()}, with its click handler. */
public final class MapEntity {
    public final ed_2 a;
    public LabelClickHandler b;
    public boolean c;

    public MapEntity(ed_2 entity) {
        this.a = entity;
    }

    public void o(LabelClickHandler clickHandler) {
        this.b = clickHandler;
    }

    public void p() {
        c = true;
    }
}

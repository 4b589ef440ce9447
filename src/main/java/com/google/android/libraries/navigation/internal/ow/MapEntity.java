package com.google.android.libraries.navigation.internal.ow;

import com.google.android.libraries.navigation.internal.ace.EntityMessage;
import com.google.android.libraries.navigation.internal.cy.LabelClickHandler;

/** An entity on the map made from an entity message: shown once {@link #p()}, with its click handler. */
public final class MapEntity {
    public final EntityMessage a;
    public LabelClickHandler b;
    public boolean c;

    public MapEntity(EntityMessage entity) {
        this.a = entity;
    }

    public void o(LabelClickHandler clickHandler) {
        this.b = clickHandler;
    }

    public void p() {
        c = true;
    }
}

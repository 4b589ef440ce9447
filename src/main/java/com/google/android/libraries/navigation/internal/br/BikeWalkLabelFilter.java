package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.DecorationStyle;
import com.google.android.libraries.navigation.internal.ya.Predicate;

/** Bicycle and walk decorations whose marker always shows: those with the label flag. */
public final class BikeWalkLabelFilter implements Predicate {
    @Override
    public boolean a(Object flags) {
        return (((Integer) flags) & DecorationStyle.LABEL) != 0;
    }
}

package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.DecorationStyle;
import com.google.android.libraries.navigation.internal.ya.Predicate;

/** Bicycle and walk decorations: those with the display flag. */
public final class BikeWalkDisplayFilter implements Predicate {
    @Override
    public boolean a(Object flags) {
        return (((Integer) flags) & DecorationStyle.DISPLAY) != 0;
    }
}

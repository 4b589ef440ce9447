package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.DecorationStyle;
import com.google.android.libraries.navigation.internal.ya.Predicate;

/** Two-wheeler decorations that expand on a click: those with the expandable flag. */
public final class TwoWheelerExpandFilter implements Predicate {
    public TwoWheelerExpandFilter(RouteOverlays overlays) {
    }

    @Override
    public boolean a(Object flags) {
        return (((Integer) flags) & DecorationStyle.EXPANDABLE) != 0;
    }
}

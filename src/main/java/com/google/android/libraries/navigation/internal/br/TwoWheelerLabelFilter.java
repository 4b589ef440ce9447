package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.aa_2;
import com.google.android.libraries.navigation.internal.ya.as;

/** Two-wheeler decorations whose marker always shows: those with the label flag. */
public final class TwoWheelerLabelFilter implements as {
    public TwoWheelerLabelFilter(RouteOverlays overlays) {
    }

    @Override
    public boolean a(Object flags) {
        return (((Integer) flags) & aa_2.LABEL) != 0;
    }
}

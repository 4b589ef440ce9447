/*
 * Accepts a two-wheeler decoration when the display bit is set in its integer flags.
 */
package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.DecorationStyle;
import com.google.android.libraries.navigation.internal.ya.Predicate;

/** Two-wheeler decorations: those with the display flag. */
public final class TwoWheelerDisplayFilter implements Predicate {
    public TwoWheelerDisplayFilter(RouteOverlays overlays) {
    }

    @Override
    public boolean a(Object flags) {
        // The argument must be an Integer or the cast throws; other bits set alongside the display
        // bit do not change the answer.
        return (((Integer) flags) & DecorationStyle.DISPLAY) != 0;
    }
}

package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.cy.aa_2;
import com.google.android.libraries.navigation.internal.ya.Predicate;

/** Drive decorations: those with the display flag. */
public final class ak implements Predicate {
    @Override
    public boolean a(Object flags) {
        return (((Integer) flags) & aa_2.DISPLAY) != 0;
    }
}

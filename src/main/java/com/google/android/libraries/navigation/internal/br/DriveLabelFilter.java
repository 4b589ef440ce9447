package com.google.android.libraries.navigation.internal.br;

import com.google.android.libraries.navigation.internal.ya.Predicate;

/** The drive decorations' label filter: it accepts every style, so each shown decoration's marker shows. */
public final class DriveLabelFilter implements Predicate {
    @Override
    public boolean a(Object flags) {
        return true;
    }
}

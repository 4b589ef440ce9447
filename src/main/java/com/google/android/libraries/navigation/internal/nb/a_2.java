package com.google.android.libraries.navigation.internal.nb;

import java.util.logging.Level;

/** Log levels. */
public final class a_2 {
    public static final Level a = Level.WARNING;

    private a_2() {}
}

package com.google.android.libraries.navigation.internal.oq;

/** The map viewport (nothing is read from it here). */
public final class s_2 {
}

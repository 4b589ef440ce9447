package com.google.android.libraries.navigation.internal.cz;

/** A route decoration source (only its type is named here). */
public final class DecorationSource {
}

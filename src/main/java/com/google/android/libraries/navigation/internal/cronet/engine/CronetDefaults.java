/*
 * Holds one shared, empty, read-only set of QUIC hints, used as the default hint set.
 */
package com.google.android.libraries.navigation.internal.cronet.engine;

import com.google.android.libraries.navigation.internal.collections.ValueSet;

import java.util.Set;

/** The engine's default QUIC hints: none. */
public final class CronetDefaults {
    public static final ValueSet<QuicHint> DEFAULTS = new ValueSet<>(Set.of());

    private CronetDefaults() {
    }
}

package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.proto.IntVerifier;

final class GuidanceStatusVerifier implements IntVerifier {
    static final IntVerifier INSTANCE = new GuidanceStatusVerifier();

    /** The status numbers that the state listeners tell apart: 0, 1, 3 and 4 (2 is not one). */
    @Override
    public final boolean isValid(int number) {
        return number >= 0 && number <= 4 && number != 2;
    }
}

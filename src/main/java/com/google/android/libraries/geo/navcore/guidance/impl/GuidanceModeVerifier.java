/*
 * Int range check placed in GuidanceLaneMessage's schema; one stateless INSTANCE is shared by all
 * users.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.proto.IntVerifier;

final class GuidanceModeVerifier implements IntVerifier {
    static final IntVerifier INSTANCE = new GuidanceModeVerifier();

    public GuidanceModeVerifier() {}

    /**
     * Accepts exactly 0, 1 and 2; negatives and anything above 2 are rejected.
     */
    @Override
    public final boolean isValid(int proto) {
        boolean valid;
        switch (proto) {
            case 0:
            case 1:
            case 2:
                valid = true;
                break;
            default:
                valid = false;
        }

        return valid;
    }
}
